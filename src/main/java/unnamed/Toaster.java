package unnamed;

import android.content.Context;

public final class Toaster {
    /**
     * Shared instance; the class has no fields, so one instance serves every caller.
     */
    public final static Toaster INSTANCE = new Toaster();

    public final void show(Context context, int message, int duration) {
        // Resource ids are turned into text here, on the calling thread; an unknown id throws
        // before anything is launched.
        String str = context.getString(message);
        showInternal(context, str, duration);
    }

    public final void show(Context context, CharSequence message, int duration) {
        showInternal(context, message, duration);
    }

    public final void showLong(Context context, int message) {
        String str = context.getString(message);
        showInternal(context, str, 1);
    }

    public final void showLong(Context context, CharSequence message) {
        showInternal(context, message, 1);
    }

    public final void showShort(Context context, int message) {
        String str = context.getString(message);
        showInternal(context, str, 0);
    }

    public final void showShort(Context context, CharSequence message) {
        showInternal(context, message, 0);
    }

    public final void showInternal(Context context, CharSequence message, int length) {
        // Every overload ends here. The long variants pass 1 as length and the short ones pass 0.
        CoroutineBuilders.launchDefault(GlobalCoroutineScope.INSTANCE, null, null, new ShowToastBlock(context, message, length, null), 3, null);
    }
}
