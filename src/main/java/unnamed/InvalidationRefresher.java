/*
 * Runs one refresh pass of an InvalidationTracker. Under the database close lock, and inside a
 * transaction, it reads the IDs of tables marked invalidated in the modification log and runs the
 * tracker's cleanup statement. It then notifies every registered observer wrapper with the
 * collected IDs. The pass does nothing when the tracker is uninitialized, no refresh is pending,
 * or the database is already in a transaction. The completion callback runs after the lock is
 * released, whether or not anything was collected.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

public class InvalidationRefresher implements Runnable {

    public final InvalidationTracker tracker;
    
    public InvalidationRefresher(InvalidationTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Reads the first column of each invalidated log row as a table ID. The cleanup statement runs
     * only when at least one ID was found, and it runs inside the caller's transaction together
     * with the read.
     */
    public final Set<Integer> collectInvalidatedTableIds() {
        Set<Integer> set = new HashSet<>();
        Cursor cursor = this.tracker.database.query(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                set.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        if (!set.isEmpty()) {
            this.tracker.cleanupStatement.executeUpdateDelete();
        }
        return set;
    }

    @Override
    public void run() {
        Set<Integer> invalidatedTableIds = null;
        // The lock is acquired before any check, so the finally block releases it on every exit,
        // including the early returns.
        final Lock closeLock = this.tracker.database.getCloseLock();
        closeLock.lock();
        try {
            if (!this.tracker.isInitialized()) {
                return;
            }
            // Atomically clears the pending flag, so of several queued runs only one does the
            // work.
            if (!this.tracker.pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            // Skipped while the database reports an open transaction; by this point the pending
            // flag has already been cleared.
            if (this.tracker.database.inTransaction()) {
                return;
            }
            final SqliteDatabase connection = this.tracker.database.getConnectionManager().acquireConnection();
            connection.beginTransaction();
            try {
                invalidatedTableIds = collectInvalidatedTableIds();
                connection.setTransactionSuccessful();
            } finally {
                connection.endTransaction();
            }
        } catch (IllegalStateException ex) {
            // observers are still notified of whatever was collected
        } catch (SQLiteException ex) {
            // observers are still notified of whatever was collected
        } finally {
            closeLock.unlock();
            // The callback fires even when the pass returned early or caught an exception.
            CompletionCallback completionCallback = this.tracker.completionCallback;
            if (completionCallback != null) {
                completionCallback.onComplete();
            }
        }
        // Observers are notified after the close lock is released, while holding the observer
        // map's monitor during iteration.
        if (invalidatedTableIds != null && !invalidatedTableIds.isEmpty()) {
            synchronized (this.tracker.observerMap) {
                final Iterator<Map.Entry<TableObserver, ObserverWrapper>> iterator = this.tracker.observerMap.iterator();
                while (iterator.hasNext()) {
                    iterator.next().getValue().notifyByIds(invalidatedTableIds);
                }
            }
        }
    }
}
