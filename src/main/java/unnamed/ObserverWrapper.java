/*
 * Pairs a TableObserver with the tables it watches and calls its onInvalidated with the subset of
 * those names that a change touched. Matching is either by numeric ID or by case-insensitive name.
 * When exactly one table is watched, a prebuilt unmodifiable one-name set is reused instead of
 * building a set per notification. The observer is called at most once per notify call, and not at
 * all when nothing matches.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ObserverWrapper {
    // table ids, parallel to tableNames
    public final int[] tableIds;
    public final String[] tableNames;
    public final TableObserver observer;
    public final Set<String> singleTableSet;

    public ObserverWrapper(TableObserver observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        // singleTableSet stays null for zero or several tables; the notify methods use it only
        // when exactly one table is watched.
        if (tableIds.length != 1) {
            singleTableSet = null;
        } else {
            final HashSet<String> set = new HashSet<>();
            set.add(tableNames[0]);
            singleTableSet = Collections.unmodifiableSet(set);
        }
    }

    public void notifyByIds(Set<Integer> tableIds) {
        Set<String> tempSet = null;
        final int length = this.tableIds.length;
        for (int i = 0; i < length; i++) {
            if (tableIds.contains(this.tableIds[i])) {
                // Example: watched IDs {3, 7} and changed IDs {7, 9} produce a set holding only
                // the name at index 1.
                if (length == 1) {
                    tempSet = singleTableSet;
                } else {
                    if (tempSet == null) {
                        tempSet = new HashSet<>(length);
                    }
                    tempSet.add(tableNames[i]);
                }
            }
        }
        if (tempSet != null) {
            observer.onInvalidated(tempSet);
        }
    }

    public void notifyByNames(String[] tableNames) {
        Set<String> tempSet = null;
        if (this.tableNames.length == 1) {
            boolean containsTable = false;
            for (String s : tableNames) {
                // Stops at the first case-insensitive match; one match is enough to report the
                // single table.
                if (s.equalsIgnoreCase(this.tableNames[0])) {
                    containsTable = true;
                    break;
                }
            }
            if (containsTable) {
                tempSet = singleTableSet;
            }
        } else {
            final HashSet<String> set = new HashSet<>();
            // Each incoming name adds the watched spelling of its first match, so the reported set
            // uses the watched names' casing and holds no duplicates.
            for (String tableName : tableNames) {
                for (String name : this.tableNames) {
                    if (name.equalsIgnoreCase(tableName)) {
                        set.add(name);
                        break;
                    }
                }
            }
            if (set.size() > 0) {
                tempSet = set;
            }
        }
        if (tempSet != null) {
            observer.onInvalidated(tempSet);
        }
    }
}
