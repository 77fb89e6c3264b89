/*
 * Static wrappers over View scroll-indicator methods and root window insets. getWindowInsetsCompat
 * returns null when the view has no root insets, such as before it is attached. Otherwise it wraps
 * the insets and records the view's root view on the wrapper.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ViewApi23Helper {

    public static void setScrollIndicators(View view, int indicators, int mask) {
        view.setScrollIndicators(indicators, mask);
    }

    public static void setScrollIndicatorsSingle(View view, int indicators) {
        view.setScrollIndicators(indicators);
    }

    public static InsetsCompat getWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsCompat insets = InsetsCompat.wrap(rootWindowInsets);
        insets.setInsets(insets);
        insets.setRootView(view.getRootView());
        return insets;
    }

    public static int getScrollIndicators(View view) {
        return view.getScrollIndicators();
    }
}
