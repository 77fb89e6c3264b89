/*
 * Labels each tab with the title at the same position; titles needs at least as many entries as
 * the pager has pages, or ArrayIndexOutOfBoundsException is thrown.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norrinix.audio.tts.SpeakerActivity;

public final class SpeakerTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final SpeakerActivity activity;
    public final String[] titles;

    public SpeakerTabStrategy(SpeakerActivity activity, String[] titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }
}
