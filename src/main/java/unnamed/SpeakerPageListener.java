/*
 * ViewPager2 page-change callback holding the SpeakerActivity it was created for; scroll-state and
 * scroll-offset events are passed on to the base callback.
 */
package unnamed;

import com.norrinix.audio.tts.SpeakerActivity;

public class SpeakerPageListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final SpeakerActivity activity;

    public SpeakerPageListener(SpeakerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
    }
}
