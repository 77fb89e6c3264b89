/*
 * Implements the VIP service interface by passing most calls on to the VipManager singleton. The
 * one exception is the trial flag, which is held only in this instance. This means isVipActive and
 * isVipTrial answer from different sources.
 */
package com.norrinix.vip;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norrinix.audio.common.interfaces.IVipService;

import kotlin.jvm.functions.Function0;
import unnamed.VipManager;
import kotlin.Unit;

public final class VipServiceImpl implements IVipService {
    /**
     * Only setVipActive writes this field and only isVipTrial reads it. It starts out false for
     * each instance.
     */
    public boolean vipFlag;

    @Override
    public void checkVipUnlock(Context context, String key, Function0<Unit> callback) {
        // The callback goes to VipManager together with the context and key. Whether and when it
        // runs is decided there.
        VipManager.INSTANCE.tryUseOtherFunction(context, key, callback);
    }

    @Override
    public LiveData<Boolean> getVipStateLiveData() {
        return VipManager.INSTANCE.getLoginState();
    }

    @Override
    public void initialize(Context context) {
        // Receivers registered on an earlier Application are gone with it.
        VipManager.setVipReceiver(null);
        VipManager.setUserInfo(null);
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
    public void setVipActive(boolean active) {
        this.vipFlag = active;
    }

    @Override
    public void showVipDialog(Context context, String fromSource) {
        VipManager.INSTANCE.openVipPage(context, fromSource);
    }
}
