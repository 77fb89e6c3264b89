/*
 * Screen for choosing a speaker from tabbed groups, with sample playback. onCreate binds the
 * views, wires the back button and builds the pages. Tab 0 holds the recent group, followed by the
 * groups from SpeakerRepository. Through SpeakerCallback, onPlay starts or stops a sample in
 * AudioPlayCenter and tracks currentItem and previousItem. onSpeakerSelected saves the choice,
 * returns RESULT_OK with the incoming intent and finishes, asking once for confirmation for
 * speakers of type "waiyu". onDestroy detaches the tabs, unregisters the page callback and stops
 * playback.
 */
package com.norrinix.audio.tts;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.norrinix.alpha.AlphaImageView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioPlayCenter;
import unnamed.BackListener;
import unnamed.BaseActivity;
import unnamed.SpeakerRepository;
import unnamed.LayoutRes;
import unnamed.MessageDialog;
import unnamed.Speaker;
import unnamed.SpeakerCallback;
import unnamed.SpeakerGroup;
import unnamed.SpeakerItem;
import unnamed.SpeakerPageListener;
import unnamed.SpeakerPagerAdapter;
import unnamed.SpeakerPlayerCallback;
import unnamed.SpeakerPrefs;
import com.google.android.material.tabs.TabLayoutMediator;
import unnamed.SpeakerTabStrategy;
import unnamed.Toaster;
import unnamed.ViewIds;

public class SpeakerActivity extends BaseActivity implements SpeakerCallback {
    public TabLayoutMediator tabLayoutMediator;
    public AlphaImageView backButton;

    public ViewPager2 viewPager;
    /**
     * Built with the field, registered in setupViewPager and unregistered in onDestroy.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new SpeakerPageListener(this);

    public LinearLayout headerLayout;

    public TabLayout tabLayout;
    /**
     * Created on the first playback and reused for every later one.
     */
    public SpeakerPlayerCallback playerCallback;

    /**
     * In the shown code, only setPreviousItem writes this. onPlay clears its playing flag when a
     * different item is played.
     */
    public SpeakerItem previousItem;
    public SpeakerItem currentItem;

    /**
     * These static accessors let outside classes read and write the item fields.
     */
    public static SpeakerItem getCurrentItem(SpeakerActivity activity) {
        return activity.currentItem;
    }

    public static SpeakerItem setPreviousItem(SpeakerActivity activity, SpeakerItem previousItem) {
        activity.previousItem = previousItem;
        return previousItem;
    }

    public static SpeakerItem getPreviousItem(SpeakerActivity activity) {
        return activity.previousItem;
    }

    public static void dismissDialog(MessageDialog dialog, View view) {
        dialog.dismiss();
    }

    public final void setupViewPager() {

        List<SpeakerGroup> groups = new ArrayList<>();

        // The recent group is always placed first, even when nothing is stored. In that case it
        // gets an empty list, so tab 0 exists and never holds null data.
        SpeakerGroup recentGroup = SpeakerPrefs.getRecentGroup();
        if (recentGroup == null) {
            recentGroup = new SpeakerGroup();
        }
        recentGroup.setTitle("最近使用");
        if (recentGroup.getData() == null) {
            recentGroup.setData(new ArrayList<>());
        }
        groups.add(recentGroup);
        List<SpeakerGroup> customGroups = SpeakerRepository.getGroups(getApplication());
        if (customGroups != null) {
            groups.addAll(customGroups);
        }

        // The titles line up by index with groups, and both the adapter and the tab strategy use
        // them.
        String[] titles = new String[groups.size()];

        for (int i = 0; i < groups.size(); i++) {
            titles[i] = groups.get(i).getTitle();
        }

        viewPager.setAdapter(new SpeakerPagerAdapter(this, this.getSupportFragmentManager(), this.getLifecycle(), groups, titles));

        // The first child of ViewPager2 is its inner RecyclerView, so this turns off the
        // overscroll effect on the pages.
        viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new SpeakerTabStrategy(this, titles));
        tabLayoutMediator.attach();

        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Opens on index 1, the first group after the recent one.
        viewPager.setCurrentItem(1);
    }

    public final void setupBackButton() {
        backButton.setOnClickListener(new BackListener(this));
    }

    @Override
    public void onSpeakerSelected(Speaker speaker) {
        if (speaker != null) {
            String type = speaker.getType();
            // The flag is saved before the dialog appears, so the dialog runs at most once. Even
            // after cancel, the next "waiyu" pick skips it and is saved straight away.
            if (!TextUtils.isEmpty(type) && type.equals("waiyu") && !SpeakerPrefs.isWaiyuDialogShown()) {
                SpeakerPrefs.setWaiyuDialogShown();

                MessageDialog dialog = new MessageDialog(this);
                dialog.setTitle("");
                dialog.setMessage("外语主播只能转换外语哦，是否选择？");
                dialog.setNegativeButton("取消", (view) -> {
                    dismissDialog(dialog, view);
                });
                dialog.setPositiveButton("确定", (view) -> {
                    confirmLanguageSwitch(dialog, speaker, view);
                });
                dialog.show();
                // The screen stays open until the user answers the dialog.
                return;
            }
        }

        // Also reached with a null speaker, which saveRecent skips.
        setResult(RESULT_OK, getIntent());
        SpeakerPrefs.saveRecent(speaker);
        SpeakerPrefs.saveCurrent(speaker);
        finish();
    }

    /**
     * Runs the same save, result and finish steps as the end of onSpeakerSelected, after closing
     * the dialog.
     */
    private void confirmLanguageSwitch(MessageDialog dialog, Speaker speaker, View view) {
        dialog.dismiss();
        setResult(RESULT_OK, getIntent());
        SpeakerPrefs.saveRecent(speaker);
        SpeakerPrefs.saveCurrent(speaker);
        finish();
    }

    @Override
    public void onPlay(SpeakerItem item, Speaker speaker) {
        currentItem = item;
        // The speaker is dereferenced here, so it must not be null.
        if (!TextUtils.isEmpty(speaker.getUrl())) {
            // Compared by identity, so a different item loses its playing mark before another item
            // plays.
            if (currentItem != previousItem && previousItem != null) {
                previousItem.setPlaying(false);
            }

            // If the item is already playing, a second tap stops playback. Otherwise a new sample
            // starts.
            if (!currentItem.isPlaying()) {
                if (playerCallback == null) {
                    this.playerCallback = new SpeakerPlayerCallback(this, null);
                }

                // 播放音频
                AudioPlayCenter.INSTANCE.playDefault(getApplication(), Uri.parse(speaker.getUrl()), getLifecycle(), playerCallback);
            } else {
                // 停止正在播放的音频
                AudioPlayCenter.INSTANCE.stop();
            }
        } else {
            // An empty sample URL skips playback entirely and only clears the playing flag.
            currentItem.setPlaying(false);
            Toaster.INSTANCE.show(this, "音频文件路径不存在", Toast.LENGTH_SHORT);
        }
    }

    public final void bindViews() {
        // This must run before setupBackButton and setupViewPager, which use these fields.
        backButton = findViewById(ViewIds.BACK_BUTTON);
        headerLayout = findViewById(ViewIds.HEADER_LAYOUT);
        tabLayout = findViewById(ViewIds.TAB_LAYOUT);
        viewPager = findViewById(ViewIds.VIEW_PAGER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_speaker);

        bindViews();

        setupBackButton();

        setupViewPager();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The mediator is set in setupViewPager, which onCreate always runs, so it is not null
        // here.
        tabLayoutMediator.detach();
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);

        AudioPlayCenter.INSTANCE.stop();
    }
}
