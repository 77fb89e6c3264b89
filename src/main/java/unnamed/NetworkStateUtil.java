/*
 * Answers connectivity questions for the device. isWifiConnected picks a path by platform level.
 * From Android P it inspects the active network's transports, counting Wi-Fi or Ethernet as
 * connected and cellular as not. Below P it asks WifiManager whether Wi-Fi is on and associated
 * with a network. The remaining checks read a NetworkInfo from NetworkInfoProvider and treat a
 * non-null, connected result as up.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

public class NetworkStateUtil {

    // 检查Wi-Fi（Android P及以上也包括以太网）是否连接
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Below API 28 only Wi-Fi is considered, so a device on Ethernet alone reports false
        // there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            return isWifiOrEthernetActive(context);
        } else {
            return isWifiConnectedLegacy(context);
        }
    }

    // 检查网络是否处于可用状态
    public static boolean isNetworkInfoConnected(boolean active) {
        NetworkInfo networkInfo = getNetworkInfo(active);
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isWifiConnectedLegacy(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            // getNetworkId gives -1 when Wi-Fi is switched on but not associated with any network.
            return wifiManager.getConnectionInfo().getNetworkId() != -1;
        } else {
            return false;
        }
    }
    public static NetworkInfo getNetworkInfo(boolean active) {
        return NetworkInfoProvider.getNetworkInfo(active);
    }

    public static boolean isWifiOrEthernetActive(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        // If this capabilities object is null, as with no usable active network, the method falls
        // through to false.
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        if (capabilities != null) {
            // Cellular is tested first, so a network that reports both cellular and Wi-Fi
            // transports counts as not Wi-Fi.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                // 当前活动网络是移动数据
                return false;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // 当前活动网络是Wi-Fi
                return true;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                // 当前活动网络是以太网
                return true;
            }
        }
        // 没有活动网络，或活动网络是其他类型
        return false;
    }

    public static boolean isDefaultNetworkConnected() {
        // Passes false to the provider, exactly as isNetworkInfoConnected(false) does, so the two
        // give the same answer.
        NetworkInfo networkInfo = getNetworkInfo(false);
        return (networkInfo != null && networkInfo.isConnected()) ? true : false;
    }
}
