/*
 * Stateless singleton that leads the user to account cancellation, either by starting
 * UserAccountCancelActivity from the given activity or by showing a CancelConfirmDialog built on
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.norrinix.vip.ui.UserAccountCancelActivity;

public final class AccountCancelNavigator {

    public static final AccountCancelNavigator INSTANCE = new AccountCancelNavigator();

    public final void openCancelPage(Activity activity) {
        Intent intent = new Intent(activity, UserAccountCancelActivity.class);
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public final void showCancelDialog(Activity activity) {
        new CancelConfirmDialog(activity).show();
    }
}
