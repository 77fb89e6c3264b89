/*
 * Handler on the main looper that runs a one-second countdown on a button. start sets the count,
 * and each handled message shows the remaining seconds and schedules the next tick until the count
 * reaches zero, when the button's prompt text is restored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

public final class CountdownHandler extends Handler {
    /**
     * The count is static, so every instance shares it. start sends no message, so the caller must
     * send the first one.
     */
    public static int seconds;
    public final TextView button;

    public CountdownHandler(TextView button) {
        super(Looper.getMainLooper());
        this.button = button;
    }

    public static void start(int total) {
        seconds = total;
    }

    @Override
    public void handleMessage(Message msg) {
        // Example: after start(3), one message shows 3s, then 2s and 1s a second apart, and then
        // the prompt.
        if (seconds > 0) {
            button.setText(seconds + "s");
            seconds--;
            sendEmptyMessageDelayed(0, 1000);
        } else {
            button.setText("获取验证码");
        }
    }
}
