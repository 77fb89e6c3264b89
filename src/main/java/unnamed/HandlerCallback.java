/*
 * Handler callback that recycles a Glide resource when it receives a message with what equal to 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import com.bumptech.glide.load.engine.Resource;

public class HandlerCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        // Returning false for other message codes lets the Handler's own handleMessage deal with
        // them.
        if (message.what != 1) {
            return false;
        }
        ((Resource<?>) message.obj).recycle();
        return true;
    }
}
