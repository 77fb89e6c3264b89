/*
 * Registers Room Migration objects by start version and then by end version, and finds a chain of
 * them from one schema version to another. addMigration fills a HashMap of TreeMaps and replaces
 * any earlier migration with the same start and end. getMigrations walks that map greedily, taking
 * at each step the largest jump that does not pass the target, whether upgrading or downgrading.
 */
package unnamed;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MigrationRegistry {

    public HashMap<Integer, TreeMap<Integer, Migration>> migrations = new HashMap();

    /**
     * Appends to and returns the given list, or returns null as soon as a version on the way has
     * no migration that stays within range.
     */
    public final List<Migration> collectMigrations(List<Migration> migrations, boolean upgrading, int start, int end) {
        // Example: with 1→2, 1→3 and 3→4 registered, upgrading 1 to 4 checks keys 3 then 2, takes
        // 1→3, then takes 3→4, giving two steps.
        while (upgrading ? start < end : start > end) {
            TreeMap<Integer, Migration> innerMigrations = this.migrations.get(start);
            if (innerMigrations == null) {
                return null;
            }
            // When upgrading, prefer the migration that jumps furthest towards the target.
            Iterator<Integer> iterator = (upgrading
                    ? innerMigrations.descendingKeySet()
                    : innerMigrations.keySet()).iterator();
            boolean found = false;
            while (iterator.hasNext()) {
                int targetVersion = iterator.next();
                boolean inRange = upgrading
                        ? targetVersion <= end && targetVersion > start
                        : targetVersion >= end && targetVersion < start;
                if (inRange) {
                    migrations.add(innerMigrations.get(Integer.valueOf(targetVersion)));
                    start = targetVersion;
                    found = true;
                    break;
                }
            }
            if (!found) {
                return null;
            }
        }
        return migrations;
    }

    public List<Migration> getMigrations(int startVersion, int endVersion) {
        if (startVersion == endVersion) {
            return Collections.emptyList();
        }
        return collectMigrations(new ArrayList<>(), endVersion > startVersion, startVersion, endVersion);
    }

    public Map<Integer, Map<Integer, Migration>> getAllMigrations() {
        // Only the outer map is read-only; the TreeMaps inside are the live ones that addMigration
        // changes.
        return Collections.unmodifiableMap(this.migrations);
    }

    public final void addMigration(Migration migration) {
        int start = migration.startVersion;
        int end = migration.endVersion;
        TreeMap<Integer, Migration> migrations = this.migrations.get(Integer.valueOf(start));
        if (migrations == null) {
            migrations = new TreeMap<>();
            this.migrations.put(Integer.valueOf(start), migrations);
        }
        Migration existing = migrations.get(Integer.valueOf(end));
        if (existing != null) {
            StringBuilder log = new StringBuilder();
            log.append("Overriding migration ").append(existing).append(" with ").append(migration);
        }
        migrations.put(Integer.valueOf(end), migration);
    }

    public void addMigrations(Migration... migrations) {
        for (Migration migration : migrations) {
            addMigration(migration);
        }
    }
}
