/*
 * Receives the server reply to a text translation request. Code 0 with a body records a success
 * event and passes the body, the source text and the language pair to TranslateManager, which is
 * given the callback. Any other reply, an exception while handling, or an I/O error reports -1
 * with a null result to the callback when one is set. Failures are tracked as events. Exceptions
 * and I/O errors also show a toast; when Wi-Fi is not connected, the I/O error message is longer
 * and suggests switching to Wi-Fi.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class TextTranslateReplyCallback implements ResultCallback {
    public final Callback<TranslationResult> callback;
    public final String srcText;
    public final String from;
    public final String to;

    public TextTranslateReplyCallback(Callback<TranslationResult> callback, String srcText, String from, String to) {
        this.callback = callback;
        this.srcText = srcText;
        this.from = from;
        this.to = to;
    }

    @Override
    public void onResult(int code, String body, String message) {
        try {
            // A body is required along with code 0; a null body with code 0 takes the failure path
            // below.
            if (code == 0 && body != null) {
                StatsTracker.track("trans_text_server_success", null, null, null);
                TranslateManager.INSTANCE.parseTextResult(body, this.srcText, this.from, this.to, this.callback);
                return;
            }
            Callback<TranslationResult> callback = this.callback;
            if (callback != null) {
                callback.onResult(-1, null);
            }
            // The failing code is sent as an attribute, for example "code=500".
            StatsTracker.track("trans_text_server_success_code", "code=" + code, null, null);
        } catch (Exception e) {
            Context applicationContext = AppContext.getContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext()");
            Toaster.showShort(applicationContext, "处理失败");
            Callback<TranslationResult> callback = this.callback;
            if (callback != null) {
                callback.onResult(-1, null);
            }
        }
    }

    @Override
    public void onError(IOException exception) {
        if (NetworkStateUtil.isWifiConnected(AppContext.getContext())) {
            Context applicationContext = AppContext.getContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext()");
            Toaster.showShort(applicationContext, "处理失败");
        } else {
            Context applicationContext = AppContext.getContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext()");
            Toaster.showLong(applicationContext, "处理失败,请切换到WIFI网络下尝试");
        }
        Callback<TranslationResult> callback = this.callback;
        if (callback != null) {
            callback.onResult(-1, null);
        }
        StatsTracker.track("trans_text_server_fail", null, null, null);
    }
}
