/*
 * Robolectric tests for speaker choice and the in-app web page. SpeakerActivity shows three tabs
 * in a ViewPager whose fragments are found by the tag "f" plus their position. The row helper
 * selects a tab, lays its list out at 480x800 so view holders exist, and returns one SpeakerItem.
 * Picking a speaker stores it in SpeakerPrefs and finishes the activity with RESULT_OK. Sample
 * previews go through AudioPlayCenter's single current player, with durations supplied by
 * ShadowMediaPlayer, and tearDown stops that player so none is left running into the next test.
 */
package com.norrinix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinix.audio.tts.SpeakerActivity;
import com.norrinix.audio.webview.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.AudioPlayCenter;
import unnamed.AudioPlayer;
import unnamed.R;
import unnamed.Speaker;
import unnamed.SpeakerItem;
import unnamed.SpeakerPrefs;

/** Speaker choice with sample preview (job 10) and the in-app web page (job 11). */
@RunWith(RobolectricTestRunner.class)
public class SpeakerWebTest {

    @After
    public void tearDown() {
        AudioPlayCenter.INSTANCE.stop();
    }

    private static SpeakerActivity openSpeakers() {
        SpeakerActivity activity = Robolectric.buildActivity(SpeakerActivity.class).setup().get();
        // Running the main looper lets the fragments and lists fill before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SpeakerItem row(SpeakerActivity activity, int tab, int position) {
        activity.viewPager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
        // requireView works only after the fragment's view has been created, which the tab switch
        // and idle above bring about.
        RecyclerView list = page.requireView().findViewById(R.id.speaker_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Without this layout pass, findViewHolderForAdapterPosition would find no holder to
        // return.
        list.layout(0, 0, 480, 800);
        return (SpeakerItem) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void pickingSpeakerStoresItAndReturnsOk() {
        SpeakerActivity activity = openSpeakers();
        // No speaker has been picked yet, so there is no recent group at the start.
        assertNull(SpeakerPrefs.getRecentGroup());
        assertEquals(3, activity.tabLayout.getTabCount());
        assertEquals("最近使用", activity.tabLayout.getTabAt(0).getText());
        // The page opens on tab 1, not on tab 0, which holds the recent speakers.
        assertEquals(1, activity.viewPager.getCurrentItem());

        SpeakerItem first = row(activity, 1, 0);
        assertEquals("小云（标准女声）", first.nameView.getText().toString());
        first.itemView.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Speaker expected = new Speaker("xiaoyun", "", "putong", "");
        // The stored current speaker is the hash of a Speaker built from name and group with empty
        // extra fields, so equal speakers compare by hashCode.
        assertEquals(expected.hashCode(), SpeakerPrefs.getCurrentSpeaker(activity));
        assertEquals("xiaoyun", SpeakerPrefs.getRecentGroup().getData().get(0).getName());
    }

    @Test
    public void foreignSpeakerAsksOnceThenGoesToRecent() {
        SpeakerActivity activity = openSpeakers();
        // The recent tab shows its empty view before anything has been picked.
        row(activity, 0, 0);
        assertEquals(View.VISIBLE, activity.getSupportFragmentManager().findFragmentByTag("f0")
                .requireView().findViewById(R.id.speaker_empty).getVisibility());

        // A tab 2 speaker asks for confirmation first; the activity finishes only after the
        // positive button is pressed.
        row(activity, 2, 0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertFalse(activity.isFinishing());
        dialog.findViewById(unnamed.R.id.infra_message_positive).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("andy", SpeakerPrefs.getRecentGroup().getData().get(0).getName());

        // When the activity is reopened, the confirmed speaker is at the top of the recent tab.
        SpeakerActivity again = openSpeakers();
        assertEquals("Andy（英文男声）", row(again, 0, 0).nameView.getText().toString());
        row(again, 2, 1).itemView.performClick();
        // Picking another tab 2 speaker shows no new dialog and finishes at once, so the question
        // is asked only once.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
    }

    @Test
    public void samplePlaysAndStops() {
        SpeakerActivity activity = openSpeakers();
        SpeakerItem item = row(activity, 1, 1);
        Speaker speaker = new Speaker("xiaogang", "", "putong", unnamed.ApiHost.getBaseUrl() + "/sample/xiaogang.wav");
        // Gives the sample URL a 2000 ms duration, so the shadow player can prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(speaker.getUrl())),
                new ShadowMediaPlayer.MediaInfo(2000, 0));

        item.playView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(item.isPlaying());
        assertTrue(AudioPlayCenter.getCurrentPlayer().isPlaying());

        // A second click on the same row stops playback and clears the current player.
        item.playView.performClick();
        assertFalse(item.isPlaying());
        assertNull(AudioPlayCenter.getCurrentPlayer());

        // A speaker with an empty URL cannot play and shows a toast.
        activity.onPlay(item, new Speaker("", "", "putong", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("音频文件路径不存在", ShadowToast.getTextOfLatestToast());

        // Another sample while one plays: the first player is released.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        item.playView.performClick();
        AudioPlayer first = AudioPlayCenter.getCurrentPlayer();
        row(activity, 1, 2).playView.performClick();
        // The first player reaching END shows that it was released when the second sample started.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first.mediaPlayer).getState());
    }

    @Test
    public void webPageLoadsWithTitleAndGoesBack() {
        // The page takes its URL and title from the intent extras, under the keys given by
        // WebActivity's companion object.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.Companion.getUrlKey(), "http://www.app.example/web/html/privacy_policy.html")
                .putExtra(WebActivity.Companion.getTitleKey(), "隐私政策");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("http://www.app.example/web/html/privacy_policy.html",
                shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.back_icon).getVisibility());
        View progress = activity.findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // onPageFinished is called by hand because the shadow WebView loads nothing; finishing a
        // load hides the progress bar.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, "");
        assertEquals(View.GONE, progress.getVisibility());

        activity.findViewById(R.id.back_layout).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webPageWithoutUrlCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        // Without a URL extra the page finishes at once and never calls loadUrl.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
    }
}
