/*
 * Untitled dialog that shows the notice NoticeManager holds at construction time; a notice fetched
 * later does not change a dialog already built. With no notice, the layout's own texts stay, and
 * the close view dismisses it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

public class NoticeDialog extends Dialog {
    public NoticeDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.infra_dialog_notice);
        NoticeManager.Notice notice = NoticeManager.getInstance().getNotice();
        if (notice != null) {
            ((TextView) findViewById(R.id.infra_notice_title)).setText(notice.getTitle());
            ((TextView) findViewById(R.id.infra_notice_content)).setText(notice.getContent());
        }
        findViewById(R.id.infra_notice_close).setOnClickListener(view -> dismiss());
    }
}
