/*
 * One-shot receiver: on its first broadcast it registers the configured WeChat app id with
 * WeChatLogin's API, then unregisters itself from the application context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class AppRegisterReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        WeChatLogin.INSTANCE.getApi().registerApp(AgreementConfig.wxAppId);
        AppContext.getContext().unregisterReceiver(this);
    }
}
