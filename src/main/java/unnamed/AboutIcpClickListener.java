/*
 * Click handler for the about screen that opens one fixed web page with a fixed title through
 * AboutActivity.startWebPage.
 */
package unnamed;

import android.view.View;

import com.norrinix.vip.ui.AboutActivity;

public final class AboutIcpClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutIcpClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AboutActivity.startWebPage(activity, "https://beian.miit.gov.cn/", "ICP备案查询");
    }
}
