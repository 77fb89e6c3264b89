/*
 * Parses the token reply, hands its two strings to NuiServiceImpl.applyToken, and reports the
 * outcome to an optional TokenCallback. Network errors and non-success replies both end in onError
 * with a non-zero code.
 */
package unnamed;

import com.norrinix.autils.NuiServiceImpl;

import org.json.JSONObject;

import java.io.IOException;

/**
 * Reply of the speech-token request: data = {"data": encoded, "sign": key input}.
 */
public final class TokenRequestCallback implements ResultCallback {
    public final NuiServiceImpl service;
    public final TokenCallback callback;

    public TokenRequestCallback(NuiServiceImpl service, TokenCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResult(int code, String data, String msg) {
        if (code == 0 && data != null) {
            try {
                JSONObject obj = new JSONObject(data);
                // optString yields an empty string for a missing key, so a reply lacking either
                // key still reaches applyToken.
                NuiServiceImpl.applyToken(service, obj.optString("data"), obj.optString("sign"), true);
                if (callback != null) {
                    callback.onSuccess();
                }
                return;
            } catch (Exception e) {
                msg = e.getMessage();
                code = -1;
            }
        }
        if (callback != null) {
            // A zero code here means data was null, so -1 is sent instead. For example, code 0
            // with null data reports -1 with the original message.
            callback.onError(code == 0 ? -1 : code, msg);
        }
    }

    @Override
    public void onError(IOException e) {
        if (callback != null) {
            callback.onError(-1, e.getMessage());
        }
    }
}
