/*
 * A RatingBar that checks for an AppCompat theme and has ProgressBarTileHelper read its
 * attributes. When measuring, it widens its width to fit one helper tile per star and keeps the
 * height the superclass measured.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;
import androidx.appcompat.widget.ThemeUtils;

public class BitmapRatingBar extends RatingBar {

    public final ProgressBarTileHelper bitmapHelper;

    public BitmapRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.ratingBarStyle);
    }

    public BitmapRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        bitmapHelper = new ProgressBarTileHelper(this);
        bitmapHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = bitmapHelper.getSampleTile();
        if (bitmap != null) {
            // With a 24-pixel tile and 5 stars the wanted width is 120. If the spec is AT_MOST
            // 100, resolveSizeAndState caps the width at 100 and flags it as too small.
            int dw  = bitmap.getWidth() * getNumStars();
            setMeasuredDimension(View.resolveSizeAndState(dw, widthMeasureSpec, 0),
                    getMeasuredHeight());
        }
    }
}
