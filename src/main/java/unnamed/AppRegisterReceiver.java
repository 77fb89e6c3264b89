package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * One-shot receiver that registers the app ID and then stops listening.
 */
public final class AppRegisterReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(intent, "intent");
        WeChatLogin.INSTANCE.getApi().registerApp(AgreementConfig.wxAppId);
        // Unregistering through the application context requires it was registered there, or
        // Android throws IllegalArgumentException.
        AppContextHolder.getContext().unregisterReceiver(this);
    }
}
