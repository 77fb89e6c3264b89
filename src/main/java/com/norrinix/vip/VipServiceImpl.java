package com.norrinix.vip;

import android.content.Context;

import androidx.lifecycle.il111li;

import com.norrinix.audio.common.interfaces.IVipService;

import unnamed.Callback2;
import unnamed.VipManager;
import unnamed.oC;

/**
 * Forwards every call to VipManager.INSTANCE. Only the trial flag is held here.
 */
public final class VipServiceImpl implements IVipService {
    /**
     * In-memory only and starts false. setVipActive writes it and isVipTrial reads it.
     */
    public boolean vipFlag;

    @Override
    public void checkVipUnlock(Context context, String str, Callback2<oC> callback2) {
        VipManager.INSTANCE.tryUseOtherFunction(context, str, callback2);
    }

    @Override
    public il111li<Boolean> getVipStateLiveData() {
        return VipManager.INSTANCE.getLoginState();
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public boolean isVipActive() {
        return VipManager.INSTANCE.hasLoginState();
    }

    @Override
    public boolean isVipTrial() {
        return this.vipFlag;
    }

    @Override
    public void refreshVipStatus() {
        VipManager.INSTANCE.onLogout();
    }

    @Override
    public void setVipActive(boolean z) {
        this.vipFlag = z;
    }

    @Override
    public void showVipDialog(Context context, String str) {
        VipManager.INSTANCE.openVipPage(context, str);
    }
}
