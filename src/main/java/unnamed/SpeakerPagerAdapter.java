/*
 * ViewPager2 adapter with one page per speaker group, in list order. createFragment builds a new
 * SpeakerListFragment from the group at the requested position. The page count is groups.size(),
 * so an empty list shows no pages. The activity and titles are kept only in fields.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norrinix.audio.tts.SpeakerActivity;

import java.util.List;

public final class SpeakerPagerAdapter extends FragmentStateAdapter {
    public final SpeakerActivity activity;
    public final List<SpeakerGroup> groups;
    public final String[] titles;

    public SpeakerPagerAdapter(SpeakerActivity activity, FragmentManager fragmentManager, Lifecycle lifecycle,
                               List<SpeakerGroup> groups, String[] titles) {
        super(fragmentManager, lifecycle);
        this.activity = activity;
        this.groups = groups;
        this.titles = titles;
    }

    @Override
    public Fragment createFragment(int position) {
        // Builds a new fragment on each call; the group reaches it through the fragment's
        // arguments rather than by reference.
        return SpeakerListFragment.newInstance(groups.get(position));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
