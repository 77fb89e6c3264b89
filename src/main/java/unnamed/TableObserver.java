/*
 * Base class for table change listeners: keeps its own copy of the watched table names and
 * receives sets of invalidated names through onInvalidated.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public abstract class TableObserver {
    
    public final String[] tableNames;

    public TableObserver(String[] tables) {
        this.tableNames = Arrays.copyOf(tables, tables.length);
    }

    public boolean isRemote() {
        return false;
    }

    public abstract void onInvalidated(Set<String> set);
}
