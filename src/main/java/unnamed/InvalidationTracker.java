/*
 * Holds a table-change tracker's state: its database, a cleanup statement whose presence marks
 * setup as done, a pending-refresh flag and the registered observers.
 */
package unnamed;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {
    public TrackerDatabase database;
    public SupportSQLiteStatement cleanupStatement;
    /**
     * Atomic so that threads can test and flip the flag without a lock.
     */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public CompletionCallback completionCallback;
    public final SafeIterableMap<TableObserver, ObserverWrapper> observerMap = new SafeIterableMap<>();

    public boolean isInitialized() {
        return cleanupStatement != null;
    }
}
