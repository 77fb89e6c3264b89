/*
 * A lifecycle observer in which all six overridden callbacks have empty bodies, so adding it to a
 * LifecycleOwner changes no state and triggers no work.
 */
package com.norrinix.audio.transformer.player;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 播放音频时使用的生命周期观察者，除一个空实现外均沿用默认回调。
 */
public final class PlayAudioObserver implements DefaultLifecycleObserver {

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // 无需处理
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }
}
