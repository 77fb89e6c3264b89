/*
 * Forwards straight to View calls for saving styleable attribute data, reading the accessibility
 * delegate, and getting or setting system gesture exclusion rectangles, with no logic of its own.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * All four are View methods added in API 29, so callers need an SDK check first.
 */
public class ViewApi29Helper {
    /**
     * Passes every argument unchanged to saveAttributeDataForStyleable, including the TypedArray
     * the caller already obtained, so the caller keeps ownership of it.
     */
    public static void saveStyleableData(View view, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        view.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    /**
     * The list goes to the platform as given, and the getter below returns the rectangles as the
     * platform reports them.
     */
    public static void setGestureExclusionRects(View view, List<Rect> list) {
        view.setSystemGestureExclusionRects(list);
    }

    public static List<Rect> getGestureExclusionRects(View view) {
        return view.getSystemGestureExclusionRects();
    }
}
