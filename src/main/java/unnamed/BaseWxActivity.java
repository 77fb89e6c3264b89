/*
 * Receives OpenSDK callbacks. Each intent, whether from onCreate or onNewIntent, is passed to the
 * API's handleIntent with this activity as handler. The activity finishes if the intent is not
 * handled or a RuntimeException is thrown. After any response it finishes too, forwarding the code
 * only for a successful auth response.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class BaseWxActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return this one rather than the
        // first.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        try {
            if (!WeChatLogin.INSTANCE.getApi().handleIntent(intent, this)) {
                finish();
            }
        } catch (RuntimeException e) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Checking the type before the cast ensures resp is a SendAuth.Resp. A cancelled or failed
        // auth forwards nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WeChatLogin.INSTANCE.sendWechatCode(((SendAuth.Resp) resp).code);
        }
        // Runs for every response, whether it succeeded or not.
        finish();
    }
}
