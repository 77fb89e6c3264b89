/*
 * Builds a MessageDialog whose title, message and positive action depend on whether the activity
 * is UserAccountCancelActivity. The positive button calls syncUserData on that page and logout
 * elsewhere; both buttons dismiss the dialog.
 */
package unnamed;

import android.app.Activity;

import com.norrinix.vip.ui.UserAccountCancelActivity;

/**
 * On the cancellation page it confirms the account cancellation; elsewhere it confirms signing out.
 */
public final class CancelConfirmDialog {
    public final MessageDialog dialog;

    public CancelConfirmDialog(Activity activity) {
        // Fixed once, at construction, from the activity's class.
        boolean cancelAccount = activity instanceof UserAccountCancelActivity;
        dialog = new MessageDialog(activity);
        dialog.setTitle(cancelAccount ? "注销账号" : "退出登录");
        dialog.setMessage(cancelAccount ? "注销后账号的全部信息将被清除且无法恢复，确定注销吗？" : "确定退出当前账号吗？");
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        dialog.setPositiveButton("确定", v -> {
            if (cancelAccount) {
                UserRepository.instance.syncUserData();
            } else {
                AccountManager.INSTANCE.logout();
            }
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }
}
