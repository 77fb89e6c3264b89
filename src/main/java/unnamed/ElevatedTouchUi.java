/*
 * Draws a dragged or swiped RecyclerView item lifted above its siblings. While the item is active,
 * onDraw raises its elevation once, to one more than the highest sibling elevation, and stores the
 * previous elevation in a view tag. clearView restores that elevation from the tag, removes the
 * tag and resets the translation. The tag is the state shared between the two calls, so a view is
 * lifted again only after clearView has run.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchUIUtil;

/**
 * Item touch UI that lifts the active item above its siblings by raising its elevation.
 */
public class ElevatedTouchUi implements ItemTouchUIUtil {

    /**
     * Shared instance with no fields of its own; the per-view state lives in view tags.
     */
    public static final ItemTouchUIUtil instance = new ElevatedTouchUi();

    /**
     * Find the largest elevation among the children of the
     * provided RecyclerView.
     *
     * @param recyclerView container to search
     * @param activeView view not to include in search
     * @return max child elevation
     */
    public static float findMaxChildElevation(final RecyclerView recyclerView,
                                              final View activeView) {
        // Starting at zero means the result is never negative; if the active view is the only
        // child, the result is 0.
        float maxElevation = 0f;
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (child == activeView) {
                continue;
            }

            float elevation = ViewCompat.getElevation(child);
            if (elevation > maxElevation) {
                maxElevation = elevation;
            }
        }
        return maxElevation;
    }

    @Override
    public void onDraw(final Canvas c,
                       final RecyclerView recyclerView,
                       final View view,
                       final float dX,
                       final float dY,
                       final int actionState,
                       final boolean isCurrentlyActive) {
        if(isCurrentlyActive) {
            Object originalElevation = view.getTag(TagIds.originalElevation);
            // Only the first active frame lifts the view; later frames find the tag and skip this
            // block, so the elevation does not climb on every frame. Example: siblings at 2 and 4
            // give the active view 5.
            if(originalElevation == null) {
                originalElevation = ViewCompat.getElevation(view);
                float newElevation = 1f +
                        findMaxChildElevation(recyclerView, view);
                ViewCompat.setElevation(view, newElevation);
                view.setTag(TagIds.originalElevation, originalElevation);
            }
        }

        // Translation follows the finger on every frame, active or not.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public void onDrawOver(final Canvas c, final RecyclerView recyclerView, final View view, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
    }

    @Override
    public void clearView(final View view) {
        Object tag = view.getTag(TagIds.originalElevation);
        // The instanceof check skips restoring when no Float was stored, for example when
        // clearView runs without a prior active onDraw.
        if(tag instanceof Float) {
            ViewCompat.setElevation(view, (Float) tag);
        }

        // Clearing the tag lets the next drag lift the view afresh.
        view.setTag(TagIds.originalElevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    @Override
    public void onSelected(final View view) {
    }
}
