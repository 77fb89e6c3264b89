package com.norrinix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import org.robolectric.annotation.GraphicsMode;

import unnamed.ImagePagerAdapter;
import unnamed.R;
import unnamed.RoundDelegate;
import unnamed.TextHolder;

/** The custom widgets (job 23), all inflated from one layout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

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
        RoundDelegate shape = (RoundDelegate) roundText.getBackground();
        assertTrue(shape.isRounded());
        roundText.setBackgroundColor(0xFF000000);
        assertEquals(0xFF000000, shape.getColor().getDefaultColor());
        RoundLinearLayout gradient = activity.findViewById(R.id.gallery_round_linear);
        assertEquals(Boolean.TRUE, gradient.roundDelegate.isSolid());

        CommonEmptyView empty = activity.findViewById(R.id.gallery_empty);
        empty.setDescription("没有记录");
        assertEquals("没有记录", ((TextView) empty.findViewById(R.id.emptyDescriptionId)).getText().toString());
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
        View root = activity.findViewById(android.R.id.content);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertEquals(60, grid.getHeight());

        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
    }

    @Test
    public void pickerClampsOutOfRangeValues() {
        SectionPicker<TextHolder> picker = gallery().findViewById(R.id.gallery_picker);
        List<TextHolder> items = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            TextHolder holder = new TextHolder();
            holder.text = "第" + i + "项";
            items.add(holder);
        }
        picker.items = items;
        picker.maxIndex = 10;
        List<TextHolder> seen = new ArrayList<>();
        picker.selectListener = (p, oldItem, newItem) -> seen.add(newItem);
        picker.setCurrentIndex(99, true);
        assertEquals(10, picker.getCurrentIndex());
        picker.setCurrentIndex(-5, true);
        assertEquals(0, picker.getCurrentIndex());
        assertEquals(Arrays.asList(items.get(10), items.get(0)), seen);
    }

    @Test
    public void letterIndexReportsTouchedLetter() {
        LetterIndexView letters = gallery().findViewById(R.id.gallery_letters);
        List<String> touched = new ArrayList<>();
        letters.setListener((action, position, letter, y) -> touched.add(letter));
        long now = android.os.SystemClock.uptimeMillis();
        letters.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 2, 0));
        assertEquals("A", touched.get(0));
    }

    @Test
    public void indicatorNeedsAdapter() {
        Activity activity = gallery();
        IndicatorView indicator = activity.findViewById(R.id.gallery_indicator);
        try {
            indicator.setViewPager(activity.findViewById(R.id.gallery_banner));
            fail();
        } catch (IllegalStateException expected) {
            assertNotNull(expected.getMessage());
        }
    }
}
