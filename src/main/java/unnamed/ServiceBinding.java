/*
 * Holds a service interface, an executor and two tasks in public fields; the class has no
 * behaviour of its own.
 */
package unnamed;

import android.os.IInterface;
import java.util.concurrent.Executor;

public class ServiceBinding {
    public IInterface service;
    public Executor executor;
    public Runnable onConnectedTask;
    public Runnable onDisconnectedTask;
}
