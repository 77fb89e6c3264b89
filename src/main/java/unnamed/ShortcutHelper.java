/*
 * The pending list is static state shared by all three methods, and each method locks on the
 * class, so adding and publishing never interleave. Below API 25, addShortcut and refresh return
 * at once, while clear only empties the list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/** Launcher shortcuts (API 25+): collected by addShortcut, published by refresh. */
public final class ShortcutHelper {
    /**
     * Holds built shortcuts until the next refresh or clear; nothing is removed from it in any
     * other way.
     */
    private static final List<ShortcutInfo> pending = new ArrayList<>();

    public static synchronized void addShortcut(Context context, Intent intent, String name, int icon) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        // The name serves as both the shortcut id and the short label, so adding the same name
        // twice queues two entries with one id.
        pending.add(new ShortcutInfo.Builder(context, name)
                .setShortLabel(name)
                .setIcon(Icon.createWithResource(context, icon))
                .setIntent(intent)
                .build());
    }

    public static synchronized void refresh(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        // A copy is passed, so clearing the queue afterwards leaves the published list untouched.
        // Each refresh replaces the whole dynamic set, so shortcuts published earlier but not
        // queued again disappear.
        context.getSystemService(ShortcutManager.class).setDynamicShortcuts(new ArrayList<>(pending));
        pending.clear();
    }

    /**
     * Empties the queue on every API level, but removes the published shortcuts only on API 25 and
     * later.
     */
    public static synchronized void clear(Context context) {
        pending.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context.getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
        }
    }
}
