/*
 * Holds no state; its constructor takes a Kotlin DefaultConstructorMarker and ignores it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoViewCompanion {
    public PhotoViewCompanion(DefaultConstructorMarker marker) {
    }
}
