package com.norrinix.audio.common.interfaces;

import android.content.Context;

import androidx.lifecycle.il111li;

import unnamed.ContextInitializer;
import unnamed.oC;
import unnamed.u2cau2ce;

public interface IVipService extends ContextInitializer {

    /**
     * Active and trial status are queried separately.
     */
    boolean isVipActive();

    boolean isVipTrial();

    void setVipActive(boolean active);

    /**
     * 获取可观察的 Vip 状态
     */
    il111li<Boolean> getVipStateLiveData();

    /**
     * Returns nothing. Updated status is read back through the getters or the observable state.
     */
    void refreshVipStatus();

    void checkVipUnlock(Context context, String key, u2cau2ce<oC> callback);

    void showVipDialog(Context context, String fromSource);
}
