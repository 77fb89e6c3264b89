/*
 * Copies six values from a builder into its own final fields and again into inherited fields under
 * other names; for example, longLabel becomes name and packageName becomes key.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

public class ShortcutInfoModel extends PersonData {
    public final boolean isEnabled;
    public final String shortLabel;
    public final CharSequence longLabel;
    public final IconCompat icon;
    public final String packageName;
    public final boolean isLongLived;

    public ShortcutInfoModel(ShortcutInfoBuilder builder) {
        this.isEnabled = builder.isEnabled;
        this.shortLabel = builder.shortLabel;
        this.longLabel = builder.longLabel;
        this.icon = builder.icon;
        this.packageName = builder.packageName;
        this.isLongLived = builder.isLongLived;
        name = longLabel;
        // super is required here because the local field icon hides the inherited field of the
        // same name.
        super.icon = icon;
        uri = shortLabel;
        key = packageName;
        bot = isLongLived;
        important = isEnabled;
    }
}
