/*
 * Robolectric tests for the custom widgets, all inflated from the widgets_gallery layout in a
 * plain Activity laid out at 480x800. Native graphics mode makes drawing run for real, so the draw
 * calls and the captured circle positions come from real layout. SectionPicker's public fields are
 * set directly before its index methods are called, to check clamping, looping and the visible
 * window. LetterIndexView is fed touch events and checked for the letter it reports and for its
 * popup. IndicatorView's dot positions are captured by a Canvas that records drawCircle calls, and
 * a separate test checks that it refuses a pager that has no adapter.
 */
package com.norrinix.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinix.round.RoundLinearLayout;
import com.norrinix.round.RoundTextView;
import com.norrinix.usual.picker.SectionPicker;
import com.norrinix.usual.widget.CommonEmptyView;
import com.norrinix.widget.view.LetterIndexView;
import com.norrinix.widget.view.autoscroll.AutoScrollViewPager;
import com.norrinix.widget.view.indicator.IndicatorView;
import com.norrinix.widget.view.recyclerview.CenterLayoutManager;
import com.norrinix.widget.view.recyclerview.drag.DragGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ImagePagerAdapter;
import unnamed.R;
import unnamed.RoundDelegate;
import unnamed.TextHolder;

/** The custom widgets (job 23), all inflated from one layout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    /**
     * The first measure and layout give every widget a size before a test touches it.
     */
    private static Activity gallery() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.widgets_gallery);
        View root = activity.findViewById(android.R.id.content);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return activity;
    }

    @Test
    public void galleryInflatesAndDraws() {
        Activity activity = gallery();
        RoundTextView roundText = activity.findViewById(R.id.gallery_round_text);
        // The background is a RoundDelegate, and setBackgroundColor changes the delegate's colour
        // instead of replacing the background.
        RoundDelegate shape = (RoundDelegate) roundText.getBackground();
        assertTrue(shape.isRounded());
        roundText.setBackgroundColor(0xFF000000);
        assertEquals(0xFF000000, shape.getColor().getDefaultColor());
        RoundLinearLayout gradient = activity.findViewById(R.id.gallery_round_linear);
        assertEquals(Boolean.TRUE, gradient.roundDelegate.isSolid());

        CommonEmptyView empty = activity.findViewById(R.id.gallery_empty);
        empty.setDescription("没有记录");
        assertEquals("没有记录", ((TextView) empty.findViewById(R.id.emptyDescriptionId)).getText().toString());
        // With no action set, the empty view keeps its action hidden.
        assertEquals(View.GONE, empty.actionView.getVisibility());

        AutoScrollViewPager banner = activity.findViewById(R.id.gallery_banner);
        banner.setAdapter(new ImagePagerAdapter(activity, Arrays.asList(R.drawable.speaker_play, R.drawable.speaker_stop, R.drawable.empty_icon)));
        IndicatorView indicator = activity.findViewById(R.id.gallery_indicator);
        indicator.setViewPager(banner);

        RecyclerView grid = activity.findViewById(R.id.gallery_grid);
        assertTrue(grid.getLayoutManager() instanceof DragGridLayoutManager);
        assertTrue(((RecyclerView) activity.findViewById(R.id.gallery_center_list)).getLayoutManager() instanceof CenterLayoutManager);
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView cell = new TextView(parent.getContext());
                // Each cell is 30 px high, so the 60 px grid height asserted below equals two rows
                // of cells.
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("格" + position);
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // The tree is measured and laid out again so the grid lays out the cells of its new
        // adapter.
        View root = activity.findViewById(android.R.id.content);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertEquals(60, grid.getHeight());

        // Drawing the whole tree into a bitmap checks that every widget draws without throwing.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
    }

    @Test
    public void pickerClampsOutOfRangeValues() {
        SectionPicker<TextHolder> picker = gallery().findViewById(R.id.gallery_picker);
        List<TextHolder> items = items(0, 10);
        // minIndex keeps its default, so the range is 0..10.
        picker.items = items;
        picker.maxIndex = 10;
        List<TextHolder> seen = new ArrayList<>();
        picker.selectListener = (p, oldItem, newItem) -> seen.add(newItem);
        // 99 is clamped to 10 and -5 to 0, and the listener receives items 10 and then 0.
        picker.setCurrentIndex(99, true);
        assertEquals(10, picker.getCurrentIndex());
        picker.setCurrentIndex(-5, true);
        assertEquals(0, picker.getCurrentIndex());
        assertEquals(Arrays.asList(items.get(10), items.get(0)), seen);
    }

    @Test
    public void loopingPickerWrapsAShortRange() {
        SectionPicker<TextHolder> picker = gallery().findViewById(R.id.gallery_picker);
        List<TextHolder> items = items(1, 3);
        picker.items = items;
        picker.minIndex = 1;
        picker.maxIndex = 3;
        picker.looping = true;
        // The listener is set only after this move, so the move is not recorded.
        picker.setCurrentIndex(1, false);
        List<TextHolder> seen = new ArrayList<>();
        picker.selectListener = (p, oldItem, newItem) -> seen.addAll(Arrays.asList(oldItem, newItem));
        // The list starts at index 1, so index i maps to items.get(i - 1): index 1 is items.get(0)
        // and index 3 is items.get(2).
        picker.setCurrentIndex(3, true);
        assertEquals(Arrays.asList(items.get(0), items.get(2)), seen);
        // The five visible indices wrap within 1..3.
        assertArrayEquals(new int[] {3, 1, 2, 3, 1}, picker.visibleIndices);
        // labelCache is keyed by index: visibleIndices[4] is 1, whose label is 第1项.
        assertEquals("第1项", picker.labelCache.get(picker.visibleIndices[4]));
    }

    /** The picker's items for indexes first..last, labelled 第<index>项. */
    private static List<TextHolder> items(int first, int last) {
        List<TextHolder> items = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            TextHolder holder = new TextHolder();
            holder.text = "第" + i + "项";
            items.add(holder);
        }
        return items;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void letterIndexReportsTouchedLetter() {
        LetterIndexView letters = gallery().findViewById(R.id.gallery_letters);
        List<String> touched = new ArrayList<>();
        letters.setListener((action, position, letter, y) -> touched.add(letter));
        long now = android.os.SystemClock.uptimeMillis();
        // A touch at y = 2 falls on the first letter.
        letters.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 2, 0));
        assertEquals("A", touched.get(0));
        assertTrue(letters.popupWindow.isShowing());
        assertEquals(50f, letters.popupText.getTextSize(), 0.01f);
        // A parent taking the gesture over closes the popup.
        letters.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_CANCEL, 10, 2, 0));
        assertFalse(letters.popupWindow.isShowing());

        // An exact height keeps its size with padding, and a touch in a tall top padding is the
        // first letter.
        letters.setPadding(0, 40, 0, 10);
        letters.measure(View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(140, View.MeasureSpec.EXACTLY));
        letters.layout(0, 0, 24, 140);
        assertEquals(140, letters.getMeasuredHeight());
        assertEquals(90f / 26, letters.itemHeight, 0.001f);
        // y = 20 lies in the 40 px top padding and is clamped to the first letter.
        letters.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 20, 0));
        assertEquals("A", touched.get(touched.size() - 1));
    }

    @Test
    public void indicatorDotsSitOnTheirAxes() {
        Activity activity = gallery();
        IndicatorView indicator = activity.findViewById(R.id.gallery_indicator);
        // Measured as wrap_content before any pager is bound.
        indicator.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        AutoScrollViewPager banner = activity.findViewById(R.id.gallery_banner);
        banner.setAdapter(new ImagePagerAdapter(activity, Arrays.asList(R.drawable.speaker_play, R.drawable.speaker_stop, R.drawable.empty_icon)));
        indicator.setViewPager(banner);

        // In a 480x12 strip, the middle of the three dots sits at x = 240, half the width, and y =
        // 6, half the height.
        indicator.layout(0, 0, 480, 12);
        List<float[]> dots = dots(indicator);
        // Three centred dots: the middle one sits in the middle.
        assertEquals(240f, dots.get(1)[0], 0.01f);
        assertEquals(6f, dots.get(1)[1], 0.01f);

        // As the assertions show, orientation 1 swaps the axes, and the 12x480 layout moves the
        // middle dot to (6, 240).
        indicator.orientation = 1;
        indicator.layout(0, 0, 12, 480);
        dots = dots(indicator);
        assertEquals(6f, dots.get(1)[0], 0.01f);
        assertEquals(240f, dots.get(1)[1], 0.01f);

        // With one page the first dot is the only one, and the radius survives it.
        float radius = indicator.radius;
        // With a one-page adapter, drawing twice leaves the radius unchanged.
        banner.setAdapter(new ImagePagerAdapter(activity, Arrays.asList(R.drawable.speaker_play)));
        dots(indicator);
        dots(indicator);
        assertEquals(radius, indicator.radius, 0f);
    }

    private static List<float[]> dots(IndicatorView indicator) {
        List<float[]> dots = new ArrayList<>();
        // This Canvas subclass records each drawCircle call as (cx, cy, radius) instead of drawing
        // it.
        indicator.draw(new Canvas(Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                dots.add(new float[] {cx, cy, radius});
            }
        });
        return dots;
    }

    @Test
    public void indicatorNeedsAdapter() {
        Activity activity = gallery();
        IndicatorView indicator = activity.findViewById(R.id.gallery_indicator);
        try {
            // The banner in a fresh gallery has no adapter, so setViewPager throws an
            // IllegalStateException that carries a message.
            indicator.setViewPager(activity.findViewById(R.id.gallery_banner));
            fail();
        } catch (IllegalStateException expected) {
            assertNotNull(expected.getMessage());
        }
    }
}
