/*
 * Declares a database contract returning query Cursors, a close lock, transaction state and its
 * connection manager.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.locks.Lock;

public interface TrackerDatabase {
    Cursor query(SqlQuery query);

    Lock getCloseLock();

    boolean inTransaction();

    ConnectionManager getConnectionManager();
}
