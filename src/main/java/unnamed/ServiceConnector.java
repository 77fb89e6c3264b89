/*
 * Relays bind callbacks to a ServiceBinding. On connect it stores the binder as a service
 * interface and then runs the connected task on the binding's executor. On disconnect it queues
 * the disconnected task first and then clears the service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ServiceConnector implements ServiceConnection {
    public final ServiceBinding owner;

    public ServiceConnector(ServiceBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.owner.service = ServiceControllerStub.asInterface(iBinder);
        ServiceBinding binding = this.owner;
        binding.executor.execute(binding.onConnectedTask);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        ServiceBinding binding = this.owner;
        binding.executor.execute(binding.onDisconnectedTask);
        this.owner.service = null;
    }
}
