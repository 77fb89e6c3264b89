/*
 * A WeChat login item that shows only an icon, centered in its frame at 44 dp square, with a fixed
 * content description.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

public final class WechatLoginEntry extends WechatLoginItem {
    public WechatLoginEntry(Context context) {
        super(context);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.user_wechat_icon);
        icon.setContentDescription("微信登录");
        // Converts 44 dp to pixels using the display density, for example 132 px at density 3.0;
        // the int cast drops any fraction.
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        addView(icon, new LayoutParams(size, size, Gravity.CENTER));
    }
}
