/*
 * Turns a raw ResultCallback reply into a typed Callback. Failures go to callback.onResult; a
 * successful body is handed to TranslateManager.parseImageResult, together with the stored image
 * path and language codes.
 */
package unnamed;

import java.io.IOException;

public final class BaiduImageTransCallback implements ResultCallback {
    public final Callback<TranslationResult> callback;
    public final String imagePath;
    public final String from;
    public final String to;

    public BaiduImageTransCallback(Callback<TranslationResult> callback, String imagePath, String from, String to) {
        this.callback = callback;
        this.imagePath = imagePath;
        this.from = from;
        this.to = to;
    }

    @Override
    public void onResult(int code, String body, String msg) {
        try {
            // A nonzero code or a null body is reported with the server's code and message. When
            // callback is null, the reply is dropped.
            if (code != 0 || body == null) {
                if (callback != null) {
                    callback.onResult(code, msg);
                }
                return;
            }
            TranslateManager.INSTANCE.parseImageResult(body, imagePath, from, to, callback);
        } catch (Exception e) {
            if (callback != null) {
                callback.onResult(-1, e.getMessage());
            }
        }
    }

    @Override
    public void onError(IOException e) {
        if (callback != null) {
            callback.onResult(-1, e.getMessage());
        }
    }
}
