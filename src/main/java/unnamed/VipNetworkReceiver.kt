package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Re-queries the VIP status when connectivity changes after a failed query. */
class VipNetworkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        VipManager.onLogout()
    }
}
