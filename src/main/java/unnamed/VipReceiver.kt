package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Re-queries the VIP status when the date changes, and on connectivity after a failed query. */
class VipReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        VipManager.onLogout()
    }
}
