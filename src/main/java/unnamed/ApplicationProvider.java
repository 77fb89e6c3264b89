/*
 * Singleton BundleSerializer for Application, reached through the shared INSTANCE field.
 */
package unnamed;

import android.app.Application;

public final class ApplicationProvider implements BundleSerializer<Application>  {
    public static final ApplicationProvider INSTANCE = new ApplicationProvider();
}
