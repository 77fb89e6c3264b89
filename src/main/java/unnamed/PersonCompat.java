/*
 * Converts between the platform Person and PersonData in both directions. fromPerson reads each
 * Person field into ShortcutInfoBuilder, and toPerson reads PersonData's getters into
 * Person.Builder. In both directions an icon is converted only when present and is null otherwise.
 */
package unnamed;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

public class PersonCompat {
    public static PersonData fromPerson(Person person) {
        // The setters pair up as written: name to setLongLabel, URI to setShortLabel, key to
        // setPackageName, bot to setLongLived and importance to setEnabled.
        return new ShortcutInfoBuilder()
                .setLongLabel(person.getName())
                .setIcon(person.getIcon() != null ? IconCompat.createFromIcon(person.getIcon())
                        : null)
                .setShortLabel(person.getUri())
                .setPackageName(person.getKey())
                .setLongLived(person.isBot())
                .setEnabled(person.isImportant())
                .build();
    }

    /**
     * Each PersonData getter feeds the matching Person.Builder setter, and IconCompat goes back to
     * a platform Icon through toIcon.
     */
    public static Person toPerson(PersonData corePerson) {
        return new Person.Builder()
                .setName(corePerson.getName())
                .setIcon(corePerson.getIcon() != null ? corePerson.getIcon().toIcon() : null)
                .setUri(corePerson.getUri())
                .setKey(corePerson.getKey())
                .setBot(corePerson.isBot())
                .setImportant(corePerson.isImportant())
                .build();
    }
}
