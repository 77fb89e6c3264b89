/*
 * Every overload leads into showInternal, which posts the toast's creation and display through
 * TaskRunner instead of doing them on the calling thread. Overloads that take a resource id look
 * up the string first, on the caller's thread.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {
    public final static Toaster INSTANCE = new Toaster();

    public static void show(Context context, int message, int duration) {
        String str = context.getString(message);
        showInternal(context, str, duration);
    }

    public static void show(Context context, CharSequence message, int duration) {
        showInternal(context, message, duration);
    }

    public static void showLong(Context context, int message) {
        String str = context.getString(message);
        // Passes 1, which is Toast.LENGTH_LONG.
        showInternal(context, str, 1);
    }

    public static void showLong(Context context, CharSequence message) {
        showInternal(context, message, 1);
    }

    public static void showShort(Context context, int message) {
        String str = context.getString(message);
        // Passes 0, which is Toast.LENGTH_SHORT.
        showInternal(context, str, 0);
    }

    public static void showShort(Context context, CharSequence message) {
        showInternal(context, message, 0);
    }

    public static void showInternal(Context context, CharSequence message, int length) {
        // The lambda captures context, message and length, and uses them only when the posted task
        // runs.
        TaskRunner.post(() -> Toast.makeText(context, message, length).show());
    }

    /**
     * With no duration given, the short length is used.
     */
    public static void show(Context context, CharSequence message) {
        showInternal(context, message, 0);
    }

    public static void showToast(Context context, CharSequence message, int duration) {
        showInternal(context, message, duration);
    }

    public static void showRes(Context context, int message, int duration) {
        // Resolves to the int overload, so the id is looked up in resources.
        show(context, message, duration);
    }
}
