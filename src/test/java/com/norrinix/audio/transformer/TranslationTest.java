/*
 * Exercises the main screen's speech, text and image translation, its history reload, language
 * choice, display settings and playback speed, against the backend replacement. setUp starts the
 * backend, grants audio, camera and storage permissions and agrees to privacy. It then waits for
 * the guest login to yield a token, and drops the database instance and any queued recognizer
 * words so each test starts empty. Tests drive real views through helpers: open builds the screen,
 * speak and translateInput press its buttons, rows reads the adapter, rowText lays out the list,
 * and waitFor pumps the main looper until a condition holds.
 */
package com.norrinix.audio.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.idst.nui.NativeNui;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrinix.AppTestSupport;
import com.norrinix.audio.transformer.translate.SoundTansFullScreenActivity;
import com.norrinix.audio.transformer.translate.SoundTransActivity;
import com.norrinix.audio.transformer.translate.SoundTransEditActivity;
import com.norrinix.audio.transformer.translate.TranslateSettingActivity;
import com.norrinix.audio.transformer.translate.view.TransLanguageSelectView;
import com.norrinix.audio.transformer.result.XsrdAudioSpeedSeekBar;
import com.norrinix.autils.NuiServiceImpl;
import com.norrinix.database.translate.TranslateDataBase;
import com.norrinix.vip.ui.VipAty;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;
import unnamed.AccountManager;
import unnamed.CameraResultCallback;
import unnamed.GalleryResultCallback;
import unnamed.MessageDialog;
import unnamed.PlayerController;
import unnamed.PrivacyManager;
import unnamed.SpStore;
import unnamed.TipDialog;
import unnamed.TranslateManager;
import unnamed.TranslateModel;

/** Speech, text and image translation on the main screen, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TranslationTest {
    /**
     * Backend replacement for the translation, token and login requests; textTranslationErrors
     * stops it to make a request fail.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Granting these up front lets the recording, camera and gallery paths run without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The main screen is reached after consent, which starts the services and the guest login.
        PrivacyManager.getInstance().onPrivacyAgreed();
        // Uses the private waitFor below, which idles the main looper between checks so callbacks
        // from the guest login can run.
        waitFor(() -> AccountManager.INSTANCE.getUser() != null && AccountManager.INSTANCE.getUser().getToken() != null);
        // Dropping the cached database instance makes the next screen load its history anew rather
        // than reuse rows from an earlier test.
        TranslateDataBase.setInstance(null);
        // No recognition text stays queued from an earlier test; emptyRecognitionTranslatesNothing
        // depends on this.
        NativeNui.clearWords();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void speechBothSides() {
        SoundTransActivity a = open().get();
        // Speech translation needs the English app key, which is fetched in the background after
        // the screen opens.
        waitFor(() -> NuiServiceImpl.getTranslateAppKey("English") != null);

        // Sets the words the speech library returns for the next recognition session.
        NativeNui.setNextWords("你好 世界");
        speak(a, a.getBinding().ivOneShot, a.getBinding().tvFromDone);
        waitFor(() -> rows(a).size() == 1);
        assertEquals("你好 世界", rows(a).get(0).getFromContent());
        // The backend's translation reverses word order, and endsWith allows for a prefix before
        // the result; for example, 你好 世界 comes back ending in 世界 你好.
        assertTrue(rows(a).get(0).getToContent().endsWith("世界 你好"));

        NativeNui.setNextWords("good morning");
        // The second shot button speaks from the target side, so its result is translated back
        // into Chinese.
        speak(a, a.getBinding().ivTwoShot, a.getBinding().tvToDone);
        waitFor(() -> rows(a).size() == 2);
        assertEquals("good morning", rows(a).get(1).getFromContent());
        // Replies into Chinese begin with a bracketed tag that starts with [zh.
        assertTrue(rows(a).get(1).getToContent().startsWith("[zh"));
        // The count stored under preference key 10 reads 2 after the two translations.
        assertEquals(2, (int) (Integer) SpStore.get("10", 0));
        // Neither translation leaves a MessageDialog showing.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MessageDialog && d.isShowing()));
    }

    @Test
    public void emptyRecognitionTranslatesNothing() {
        SoundTransActivity a = open().get();
        waitFor(() -> NuiServiceImpl.getTranslateAppKey("English") != null);
        speak(a, a.getBinding().ivOneShot, a.getBinding().tvFromDone);
        // With no words queued, recognition returns nothing: the screen shows a toast and adds no
        // row.
        waitFor(() -> "当前未检测到声音哦~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(a).size());
    }

    @Test
    public void textTranslationAndHistoryReload() {
        ActivityController<SoundTransActivity> c = open();
        SoundTransActivity a = c.get();
        translateInput(a, "hello brave world");
        waitFor(() -> rows(a).size() == 1);
        assertEquals("hello brave world", rows(a).get(0).getFromContent());
        assertTrue(rows(a).get(0).getToContent().endsWith("world brave hello"));
        // A successful text translation empties the input field.
        assertEquals("", a.getBinding().etInputContent.getText().toString());

        // rowText lays out the list so the first row's views exist; its parent is the row view
        // holding the full-screen and edit buttons.
        View row = (View) rowText(a).getParent();
        row.findViewById(unnamed.R.id.rowFull).performClick();
        assertEquals(SoundTansFullScreenActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Each edit() goes through the edit screen and waits until the first row shows the new
        // text.
        edit(a, "hello kind world");
        // A shortened text, part of the one before, is an edit too.
        edit(a, "hello kind");
        // Destroying the screen and dropping the database instance before reopening means the
        // reloaded row comes from storage, which must hold the last edit.
        c.pause().stop().destroy();

        TranslateDataBase.setInstance(null);
        SoundTransActivity again = open().get();
        waitFor(() -> rows(again).size() == 1);
        assertEquals("hello kind", rows(again).get(0).getFromContent());
    }

    /**
     * Opens the edit screen from the first row, sets and confirms the text, and hands the editor's
     * result code and intent back by hand, because Robolectric doesn't pass results between
     * activities on its own.
     */
    private static void edit(SoundTransActivity a, String text) {
        ((View) rowText(a).getParent()).findViewById(unnamed.R.id.rowEdit).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        SoundTransEditActivity editor = Robolectric.buildActivity(SoundTransEditActivity.class, edit).setup().get();
        editor.getAudioTransEditBinding().contentEdit.setText(text);
        editor.getAudioTransEditBinding().confirmButton.performClick();
        shadowOf(a).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitFor(() -> text.equals(rows(a).get(0).getFromContent()));
    }

    @Test
    public void textTranslationErrors() {
        SoundTransActivity a = open().get();
        // An empty input never reaches the backend; it only shows a toast.
        translateInput(a, "");
        waitFor(() -> "请输入翻译的内容".equals(ShadowToast.getTextOfLatestToast()));

        // With the backend stopped the request fails: a retry toast appears and no row is added.
        backend.stop();
        translateInput(a, "no server");
        waitFor(() -> "翻译失败,请重新尝试。".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(a).size());
    }

    @Test
    public void quotaUsedUpOpensVipPage() {
        // With these stored counts, the next text translation opens the VIP page instead of
        // translating.
        SpStore.put("10", 5);
        SpStore.put("sp_try_ccount_trans_text", 0);
        SoundTransActivity a = open().get();
        translateInput(a, "one more");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VipAty.class.getName(), next.getComponent().getClassName());
        assertEquals(0, rows(a).size());
    }

    @Test
    public void languageChoiceAndSwap() {
        SoundTransActivity a = open().get();
        TransLanguageSelectView selector = a.getBinding().refreshLayout;
        // The target-language button opens a popup whose content view is the language list.
        selector.binding.noButton.performClick();
        RecyclerView list = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Measuring and laying out the list by hand creates its item views, so click() can find
        // one by its text.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        click(list, "日语");
        assertEquals("jp", TranslateManager.INSTANCE.getTargetLanguage().getAbbreviation());
        assertEquals("日语", a.getBinding().tvToLanguage.getText().toString());

        // Tapping the language container swaps the two sides: jp becomes the source, zh the
        // target, and both labels follow.
        selector.binding.languageContainer.performClick();
        assertEquals("jp", TranslateManager.INSTANCE.getSourceLanguage().getAbbreviation());
        assertEquals("zh", TranslateManager.INSTANCE.getTargetLanguage().getAbbreviation());
        assertEquals("日语", selector.binding.audioFromText.getText().toString());
        assertEquals("中文", selector.binding.audioToText.getText().toString());
    }

    @Test
    public void fontSizeAndAutoPlaySettings() {
        ActivityController<SoundTransActivity> c = open();
        SoundTransActivity a = c.get();
        translateInput(a, "size me");
        waitFor(() -> rows(a).size() == 1);

        // Picks the second input-mode radio and the first option item; after finish and resume,
        // the first row's text size reads 26.
        a.getBinding().tvTranslateSetting.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        TranslateSettingActivity settings = Robolectric.buildActivity(TranslateSettingActivity.class, next).setup().get();
        settings.binding.inputModeTwoRadio.performClick();
        settings.binding.firstOptionItem.performClick();
        settings.finish();
        c.pause().resume();
        waitFor(() -> rowText(a).getTextSize() == 26f);

        // Each try also advances the looper 200 ms, giving delayed auto-play work time to write
        // the new row's audio file.
        translateInput(a, "play by itself");
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return rows(a).size() == 2 && !TextUtils.isEmpty(rows(a).get(1).getAudioToFilePath());
        });
    }

    @Test
    public void playbackOfRecordAudio() {
        // Captures each MediaPlayer as it is created and gives every data source 1000 ms of media
        // with no preparation delay, so prepare and start succeed under Robolectric.
        AtomicReference<MediaPlayer> player = new AtomicReference<>();
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player.set(p));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SoundTransActivity a = open().get();
        translateInput(a, "play me");
        waitFor(() -> rows(a).size() == 1);

        XsrdAudioSpeedSeekBar bar = a.getBinding().speedBar;
        bar.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, 480, bar.getMeasuredHeight());
        // Cleared so that wasInvalidated below reflects only the touch.
        shadowOf(bar).clearWasInvalidated();
        // The node after the selected one: the thumb moves there and is redrawn.
        int next = bar.selectedIndex + 1;
        // Node index i sits at sidePadding + i * stepWidth, so touching that x selects node next.
        touch(bar, MotionEvent.ACTION_DOWN, bar.sidePadding + bar.stepWidth * next);
        assertEquals(next, bar.selectedIndex);
        assertTrue(shadowOf(bar).wasInvalidated());
        // Dragged past the right edge it stays at the fastest.
        touch(bar, MotionEvent.ACTION_MOVE, 520);
        // x = 520 lies beyond the 480-pixel layout width; 5 is the last node.
        assertEquals(5, bar.selectedIndex);
        // Releasing over node 4 selects it; that node gives the speed of 1.5 checked on the player
        // controller below.
        touch(bar, MotionEvent.ACTION_UP, bar.sidePadding + bar.stepWidth * 4);
        assertEquals(4, bar.selectedIndex);
        ((View) rowText(a).getParent()).findViewById(unnamed.R.id.image).performClick();
        waitFor(() -> rows(a).get(0).getAudioToFilePath() != null && !rows(a).get(0).getAudioToFilePath().isEmpty());
        File audio = new File(rows(a).get(0).getAudioToFilePath());
        assertTrue(audio.length() > 44);
        waitFor(() -> shadowOf(player.get()).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(audio.getAbsolutePath()), shadowOf(player.get()).getDataSource());
        // audioPlayer is a Kotlin lazy property, so the field read is its delegate, and getValue()
        // yields the controller.
        PlayerController controller = (PlayerController) ReflectionHelpers.<kotlin.Lazy<?>>getField(a, "audioPlayer$delegate").getValue();
        assertEquals(1.5f, controller.speed, 0f);
    }

    @Test
    public void cameraAndGalleryImages() throws Exception {
        SoundTransActivity a = open().get();
        a.getBinding().rbCameraTranslate.performClick();
        assertTrue(a.getBinding().rbSoundTranslate.isChecked());

        // The picker callbacks get a generated JPEG directly, with no camera or gallery UI; a
        // camera result is stored as type 4, a gallery one as type 1.
        new CameraResultCallback(a).onResult(media(picture("photo.jpg", 64, 48)));
        waitFor(() -> rows(a).size() == 1);
        TranslateModel row = rows(a).get(0);
        assertEquals(4, row.getType());
        assertTrue(new File(row.getImageToFilePath()).length() > 0);
        assertFalse(a.getProgressDialog().isShowing());

        new GalleryResultCallback(a).onResult(media(picture("gallery.jpg", 64, 48)));
        waitFor(() -> rows(a).size() == 2);
        assertEquals(1, rows(a).get(1).getType());
    }

    @Test
    public void tooSmallImageShowsTip() throws Exception {
        SoundTransActivity a = open().get();
        // A 4 x 4 image is refused: a TipDialog and a toast appear, the progress dialog is closed
        // and no row is added.
        new GalleryResultCallback(a).onResult(media(picture("tiny.jpg", 4, 4)));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.getProgressDialog().isShowing());
        assertEquals("处理失败,请调整图片范围再试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(a).size());
    }

    /**
     * setup() runs create, start and resume, so the returned screen is ready for clicks.
     */
    private static ActivityController<SoundTransActivity> open() {
        return Robolectric.buildActivity(SoundTransActivity.class).setup();
    }

    /**
     * Pressing start must reveal the matching done button; done is pressed only once the view
     * model reports listening, so recording has begun before it is stopped.
     */
    private static void speak(SoundTransActivity a, View start, View done) {
        start.performClick();
        assertEquals(View.VISIBLE, done.getVisibility());
        waitFor(() -> a.getViewModel().isListening());
        done.performClick();
    }

    /**
     * Selects text mode, fills the input and presses translate; an empty string is passed through
     * unchanged.
     */
    private static void translateInput(SoundTransActivity a, String text) {
        a.getBinding().rbTextTranslate.performClick();
        a.getBinding().etInputContent.setText(text);
        a.getBinding().tvTransBtn.performClick();
    }

    /**
     * Dispatches one touch event at x, with y fixed at 10 and no meta state.
     */
    private static void touch(View view, int action, float x) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
    }

    /**
     * Writes a solid-colour JPEG of the given size to the cache dir, replacing any earlier file
     * with the same name.
     */
    private static File picture(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366AA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static ArrayList<LocalMedia> media(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return list;
    }

    /**
     * Copies the adapter's items into a new list on each call, so the result reflects the adapter
     * at that moment.
     */
    private static List<TranslateModel> rows(SoundTransActivity a) {
        List<TranslateModel> list = new ArrayList<>();
        for (int i = 0; i < a.getAudioTranslateAdapter().getItemCount(); i++) list.add(a.getAudioTranslateAdapter().getItem(i));
        return list;
    }

    /**
     * Lays out the list at 480 x 1600 so the first row's view exists; it expects at least one row.
     */
    private static TextView rowText(SoundTransActivity a) {
        RecyclerView list = a.getBinding().rvAudioTranslate;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(0).findViewById(unnamed.R.id.rowFromText);
    }

    /**
     * Compares with contentEquals because getText returns a CharSequence; fails the test if no
     * laid-out item has the text.
     */
    private static void click(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = (TextView) list.getChildAt(i);
            if (text.contentEquals(item.getText())) {
                item.performClick();
                return;
            }
        }
        fail("no item " + text);
    }

    /**
     * Polls for up to 10 s of wall time, idling the main looper each round so posted work runs and
     * sleeping 20 ms so background threads progress; on timeout the failure message includes the
     * latest toast.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
