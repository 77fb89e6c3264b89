/*
 * Base frame for a WeChat login button that handles its own clicks. On each click it first asks
 * the optional Callback whether to block. If not blocked, it starts WeChat login with the activity
 * last set through init or setActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class WechatLoginItem extends FrameLayout implements View.OnClickListener {
    public Activity activity;
    public Callback callback;

    public WechatLoginItem(Context context) {
        super(context);
        // The frame registers itself as its own click listener, so a click anywhere in it,
        // including on a child icon that has no listener, reaches onClick.
        setOnClickListener(this);
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, a click is never blocked; block is asked only when a callback is
        // present.
        if (callback != null && callback.block()) {
            return;
        }
        WeChatLogin.INSTANCE.loginWithWechat(activity);
    }

    public interface Callback {
        boolean block();
    }
}
