/*
 * Gets ConnectivityManager through AppContext's context and returns its active network info, which
 * Android gives as null when no network is active.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkInfoProvider {
    public static NetworkInfo getNetworkInfo(boolean active) {
        ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }
}
