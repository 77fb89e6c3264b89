package com.norrinix.audio.transformer.player;

import unnamed.A1;
import unnamed.lil1ii1;
import unnamed.lli11il;

/**
 * 播放音频时使用的生命周期观察者，除一个空实现外均沿用默认回调。
 */
public final class PlayAudioObserver implements lli11il {

    /**
     * Every callback except l1l111i only delegates to lil1ii1, passing this observer and the
     * owner.
     */
    @Override
    public void i1111il(A1 owner) {
        lil1ii1.l1l111i(this, owner);
    }

    @Override
    public void il111li(A1 owner) {
        lil1ii1.l1il1l1(this, owner);
    }

    /**
     * This does nothing, unlike PlayAudioStopObserver, which releases the current player in this
     * callback.
     */
    @Override
    public void l1l111i(A1 owner) {
        // 无需处理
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
