/*
 * A lifecycle observer that acts only on pause: it releases the player stored in AudioPlayCenter
 * and then clears that shared reference, while its other five callbacks are empty.
 */
package com.norrinix.audio.transformer.player;

import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.AudioPlayCenter;
import unnamed.AudioPlayer;
import androidx.lifecycle.LifecycleOwner;

/**
 * 在生命周期回调中释放当前播放器并清空引用的观察者。
 */
public final class PlayAudioStopObserver implements DefaultLifecycleObserver {

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        AudioPlayer audioPlayer = AudioPlayCenter.getCurrentPlayer();
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        // The reference is cleared even when it was already null, so no later reader gets the
        // released player.
        AudioPlayCenter.setCurrentPlayer(null);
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
