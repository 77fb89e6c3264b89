/*
 * Untitled dialog that back presses and outside touches cannot cancel, so it closes only when code
 * dismisses it. Its title, content and two button views are looked up once and exposed as public
 * fields, with no text or click handlers set here.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

/** Explains a permission before the system asks for it. */
public final class PermissionGuideDialog extends Dialog {
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView btnCancel;
    public final TextView btnConfirm;

    public PermissionGuideDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permission_guide);
        setCancelable(false);
        tvTitle = findViewById(R.id.permission_guide_title);
        tvContent = findViewById(R.id.permission_guide_content);
        btnCancel = findViewById(R.id.permission_guide_cancel);
        btnConfirm = findViewById(R.id.permission_guide_confirm);
    }
}
