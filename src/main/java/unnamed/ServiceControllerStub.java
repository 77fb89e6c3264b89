/*
 * Asks a binder for its local interface, and gives null when the binder is null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class ServiceControllerStub {
    public static IInterface asInterface(IBinder binder) {
        return binder == null ? null : binder.queryLocalInterface("");
    }
}
