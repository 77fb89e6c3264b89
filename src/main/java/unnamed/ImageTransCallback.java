/*
 * Turns an image-translation server reply into a result for a caller-supplied callback, showing a
 * toast and logging a stats event on each failure. onResult sorts replies three ways: code 100,
 * any other non-zero code or an empty body, and a zero code with a body, which goes to
 * TranslateManager with the stored language pair and extra field. onError handles transport
 * failures. Failure paths null-check the callback; the success path passes it on as is.
 */
package unnamed;

import java.io.IOException;

/**
 * 图片翻译回调
 */
public final class ImageTransCallback implements ResultCallback {

    /**
     * 回调
     */
    public final Callback<TranslationResult> callback;

    /**
     * 源语言类型
     */
    public final String sourceLanguage;

    /**
     * 目标语言类型
     */
    public final String targetLanguage;

    /**
     * 拓展字段
     */
    public final String extra;

    public ImageTransCallback(Callback<TranslationResult> callback, String sourceLanguage, String targetLanguage, String extra) {
        this.callback = callback;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.extra = extra;
    }

    @Override
    public void onResult(int code, String result, String msg) {
        try {
            // Code 100 ends the session: the user is logged out and the callback gets -1 with no
            // result.
            if (code == 100) {
                AccountManager.INSTANCE.logout();
                if (callback != null) {
                    callback.onResult(-1, null);
                }
            } else if (code != 0 || result == null || result.length() == 0) {
                Toaster.INSTANCE.showShort(AppContext.getContext(), "处理失败,请调整图片范围再试");
                if (callback != null) {
                    callback.onResult(code, result);
                }
                StatsTracker.trackEvent("trans_server_image_code_success", "code=" + code, null, null);
            } else { // Everything is ok!
                StatsTracker.trackEvent("trans_server_image_success", null, null, null);
                TranslateManager.INSTANCE.parseImageResult(result, sourceLanguage, targetLanguage, extra, callback);
            }
        } catch (Exception e) {
            // Any exception thrown above, including from parsing or from the callback itself, ends
            // here and is reported as -1 with no result.
            Toaster.INSTANCE.showShort(AppContext.getContext(), "处理失败");
            if (callback != null) {
                callback.onResult(-1, null);
            }
        }
    }

    @Override
    public void onError(IOException e) {
        // Off Wi-Fi the toast stays longer and suggests switching to Wi-Fi.
        if (NetworkStateUtil.isWifiConnected(AppContext.getContext())) {
            Toaster.INSTANCE.showShort(AppContext.getContext(), "处理失败");
        } else {
            Toaster.INSTANCE.showLong(AppContext.getContext(), "处理失败,请切换到WIFI网络下尝试");
        }

        if (callback != null) {
            callback.onResult(-1, null);
        }
        StatsTracker.trackEvent("trans_server_image_fail", null, null, null);
    }
}
