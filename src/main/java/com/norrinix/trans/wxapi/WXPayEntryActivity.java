/*
 * Receives WeChat payment responses by passing each incoming intent to the WxPayHelper API, which
 * calls back onReq or onResp on this handler. onResp reports the error code to WxPayHelper, shows
 * a toast on failure or cancel, uploads a log line, records a stats event and closes the activity.
 */
package com.norrinix.trans.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.StatsTracker;
import unnamed.StringRes;
import unnamed.UserRepository;
import unnamed.WxPayHelper;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WxPayHelper.instance.getApi().handleIntent(getIntent(), this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent when the activity is reused.
        setIntent(intent);
        WxPayHelper.instance.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Only responses of type 5 are processed; any other type leaves the activity open with
        // nothing logged.
        if (resp.getType() == 5) {
            WxPayHelper.instance.onPayResult(resp.errCode);
            String result = null;
            // Code 0 shows nothing. Code -1 shows the failure prefix with -1 appended, and -2
            // shows the cancel text. Any other code is silent but still logged.
            switch (resp.errCode) {
                case 0:
                    break;
                case -1:
                    result = getString(StringRes.payFailedPrefix) + resp.errCode;
                    Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    result = getString(StringRes.payCancelled);
                    Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                    break;
            }

            UserRepository.instance.uploadLog("WXPayEntry", "onResp type:" + resp.getType() + " errCode:" + resp.errCode + " errStr:" + resp.errStr);
            StatsTracker.track("a2t_vip_page_pay_WXPayEntry", "type:" + resp.getType() + " errCode:" + resp.errCode + " errStr:" + resp.errStr, null, null);
            finish();
        }

    }
}
