package unnamed;
import com.bumptech.glide.load.engine.Resource;

import android.os.Handler;
import android.os.Looper;

public class ResourceRecycler {
    /**
     * Keeps a release that happens during another direct release from running inline.
     */
    public boolean dispatching;
    public final Handler handler = new Handler(Looper.getMainLooper(), new HandlerCallback());

    // Releases directly unless already dispatching or forced; otherwise posts to the main looper
    public synchronized void dispatch(Resource<?> resource, boolean forced) {
        if (!this.dispatching && !forced) {
            this.dispatching = true;
            resource.recycle();
            this.dispatching = false;
            return;
        }
        // Posted as what=1 with the resource as obj, so the release is handled on the main looper.
        this.handler.obtainMessage(1, resource).sendToTarget();
    }
}
