package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.List;

/** Launcher shortcuts: collected by addShortcut, published by refresh. */
public final class ShortcutHelper {
    private static final List<ShortcutInfoCompat> pending = new ArrayList<>();

    public static synchronized void addShortcut(Context context, Intent intent, String name, int icon) {
        pending.add(new ShortcutInfoCompat.Builder(context, name)
                .setShortLabel(name)
                .setIcon(IconCompat.createWithResource(context, icon))
                .setIntent(intent)
                .build());
    }

    public static synchronized void refresh(Context context) {
        ShortcutManagerCompat.setDynamicShortcuts(context, new ArrayList<>(pending));
        pending.clear();
    }

    public static synchronized void clear(Context context) {
        pending.clear();
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }
}
