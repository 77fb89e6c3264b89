/*
 * Gson model of a VIP configuration. It holds two package lists, a single package, a discount, two
 * lists of named shortcut switches and a signed flag, each read from the JSON key given in its
 * SerializedName. Getters return the parsed objects as stored, so a missing key comes back as
 * null. The booleans are the exception and read false when missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class VipConfig {
    @SerializedName("items")
    private List<ShortcutItem> items;
    @SerializedName("shortcut_items")
    private List<ShortcutItem> shortcutItems;
    @SerializedName("shortcut_item")
    private ShortcutItem shortcutItem;
    /**
     * The discount is a boxed Integer, so a missing discount stays null instead of reading as 0.
     */
    @SerializedName("discount")
    private Integer discount;
    @SerializedName("shortcuts")
    private List<Shortcut> shortcuts;
    @SerializedName("later_shortcuts")
    private List<Shortcut> laterShortcuts;
    @SerializedName("signed")
    private boolean signed;

    public List<ShortcutItem> getItems() {
        return items;
    }

    public List<ShortcutItem> getShortcutItems() {
        return shortcutItems;
    }

    public ShortcutItem getShortcutItem() {
        return shortcutItem;
    }

    public Integer getDiscount() {
        return discount;
    }

    public List<Shortcut> getShortcuts() {
        return shortcuts;
    }

    public List<Shortcut> getLaterShortcuts() {
        return laterShortcuts;
    }

    public boolean hasSigned() {
        return signed;
    }

    /**
     * One named switch with an enabled flag, parsed from an element of the shortcuts or
     * later_shortcuts arrays.
     */
    public static final class Shortcut {
        @SerializedName("name")
        private String name;
        @SerializedName("enabled")
        private boolean enabled;

        public String getName() {
            return name;
        }

        public boolean getEnabled() {
            return enabled;
        }
    }
}
