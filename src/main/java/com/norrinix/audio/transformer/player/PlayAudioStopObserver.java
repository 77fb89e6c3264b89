package com.norrinix.audio.transformer.player;

import unnamed.A1;
import unnamed.AudioPlayback;
import unnamed.AudioPlayer;
import unnamed.lil1ii1;
import unnamed.lli11il;

/**
 * 在生命周期回调中释放当前播放器并清空引用的观察者。
 */
public final class PlayAudioStopObserver implements lli11il {

    /**
     * Callbacks other than l1l111i only delegate to lil1ii1 with this observer and the owner.
     */
    @Override
    public void i1111il(A1 owner) {
        lil1ii1.l1l111i(this, owner);
    }

    @Override
    public void il111li(A1 owner) {
        lil1ii1.l1il1l1(this, owner);
    }

    @Override
    public void l1l111i(A1 owner) {
        // Releases the current player if there is one. The shared reference is then cleared even
        // when it was already null, so a released player is not kept reachable.
        AudioPlayback audioPlayer = AudioPlayer.getCurrentPlayer();
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        AudioPlayer.setCurrentPlayer(null);
    }

    @Override
    public void li1iiil(A1 owner) {
        lil1ii1.li11l11(this, owner);
    }

    @Override
    public void onDestroy(A1 owner) {
        lil1ii1.li1iiil(this, owner);
    }

    @Override
    public void onResume(A1 owner) {
        lil1ii1.i1111il(this, owner);
    }
}
