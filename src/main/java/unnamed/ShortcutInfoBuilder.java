/*
 * Fluent builder for ShortcutInfoModel. Each setter stores one field and returns this so calls
 * chain, and build passes the builder itself to the model's constructor. Fields left unset keep
 * their defaults: false for the two flags and null for the rest.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

public class ShortcutInfoBuilder {
    public boolean isEnabled;
    public String shortLabel;
    public CharSequence longLabel;
    public IconCompat icon;
    public String packageName;
    public boolean isLongLived;

    public ShortcutInfoBuilder setEnabled(boolean enabled) {
        this.isEnabled = enabled;
        return this;
    }

    public ShortcutInfoBuilder setShortLabel(String label) {
        this.shortLabel = label;
        return this;
    }

    public ShortcutInfoBuilder setIcon(IconCompat icon) {
        this.icon = icon;
        return this;
    }

    public ShortcutInfoBuilder setPackageName(String name) {
        this.packageName = name;
        return this;
    }

    public ShortcutInfoModel build() {
        return new ShortcutInfoModel(this);
    }

    public ShortcutInfoBuilder setLongLabel(CharSequence label) {
        this.longLabel = label;
        return this;
    }

    public ShortcutInfoBuilder setLongLived(boolean longLived) {
        this.isLongLived = longLived;
        return this;
    }
}
