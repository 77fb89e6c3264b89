/*
 * Mutable person data: name, icon, uri, key, and bot and important flags, held in public fields
 * with plain getters.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

public class PersonData {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;

    public CharSequence getName() { return name; }
    public IconCompat getIcon() { return icon; }
    public String getUri() { return uri; }
    public String getKey() { return key; }
    public boolean isBot() { return bot; }
    public boolean isImportant() { return important; }
}
