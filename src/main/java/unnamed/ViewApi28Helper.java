/*
 * Thin static wrappers that call View methods added in API level 28 directly, with no version
 * check, so callers must guard the SDK level. The unhandled-key pair keeps a per-view map, stored
 * as a view tag, from each callback to the platform listener that wraps it. Removal looks up that
 * same wrapper by the original callback.
 */
package unnamed;

import android.view.View;

public class ViewApi28Helper {
    public static boolean isScreenReaderFocusable(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void setAccessibilityHeading(View view, boolean accessibilityHeading) {
        view.setAccessibilityHeading(accessibilityHeading);
    }

    public static boolean isAccessibilityHeading(View view) {
        return view.isAccessibilityHeading();
    }

    public static void removeUnhandledKeyListener(View view, UnhandledKeyCallback listener) {
        // A missing map means no listener was ever added to this view, so there is nothing to
        // remove.
        MapLike listeners = (MapLike) view.getTag(ResourceIds.tag_unhandled_key_listeners);
        if (listeners == null) return;
        View.OnUnhandledKeyEventListener wrappedListener =
                (View.OnUnhandledKeyEventListener) listeners.get(listener);
        // A callback that was never added finds no wrapper and is ignored.
        if (wrappedListener != null) {
            view.removeOnUnhandledKeyEventListener(wrappedListener);
        }
    }

    public static void addUnhandledKeyListener(View view, UnhandledKeyCallback listener) {
        MapLike<UnhandledKeyCallback,
                View.OnUnhandledKeyEventListener> listeners =
                (MapLike) view.getTag(ResourceIds.tag_unhandled_key_listeners);
        if (listeners == null) {
            listeners = new MapLike<>();
            view.setTag(ResourceIds.tag_unhandled_key_listeners, listeners);
        }
        // Each add creates a new wrapper and stores it before registering it, so removal can find
        // it by the original callback.
        View.OnUnhandledKeyEventListener wrappedListener = listener::onUnhandledKeyEvent;
        listeners.put(listener, wrappedListener);
        view.addOnUnhandledKeyEventListener(wrappedListener);
    }

    public static <T> T requireViewByIdCompat(View view, int id) {
        // The cast to T is unchecked; a wrong type fails with ClassCastException where the caller
        // uses the result.
        return (T) view.requireViewById(id);
    }

    public static CharSequence getAccessibilityPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setScreenReaderFocusable(View view, boolean screenReaderFocusable) {
        view.setScreenReaderFocusable(screenReaderFocusable);
    }

    public static void setAccessibilityPaneTitle(View view, CharSequence accessibilityPaneTitle) {
        view.setAccessibilityPaneTitle(accessibilityPaneTitle);
    }
}
