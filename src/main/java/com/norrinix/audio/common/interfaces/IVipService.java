/*
 * Declares a context-initialised VIP service with active and trial checks, a setter, a LiveData of
 * the state, a refresh, an unlock check that takes a callback, and a dialog opener.
 */
package com.norrinix.audio.common.interfaces;

import android.content.Context;

import androidx.lifecycle.LiveData;

import unnamed.ContextInitializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface IVipService extends ContextInitializer {

    boolean isVipActive();

    boolean isVipTrial();

    void setVipActive(boolean active);

    /**
     * 获取可观察的 Vip 状态
     */
    LiveData<Boolean> getVipStateLiveData();

    void refreshVipStatus();

    void checkVipUnlock(Context context, String key, Function0<Unit> callback);

    void showVipDialog(Context context, String fromSource);
}
