/*
 * Static wrappers around SQLiteOpenHelper and SQLiteDatabase calls for write-ahead logging,
 * deleting a database file and running a raw query.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;

import java.io.File;

public final class SqliteHelper {

    public static void setWriteAheadLogging(SQLiteOpenHelper helper, boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    public static boolean isWriteAheadLogging(SQLiteDatabase database) {
        return database.isWriteAheadLoggingEnabled();
    }

    public static boolean deleteDatabaseFile(File databaseFile) {
        // Also deletes the journal, WAL and shared-memory files beside the database, and returns
        // true if anything was deleted.
        return SQLiteDatabase.deleteDatabase(databaseFile);
    }

    public static Cursor rawQuery(SQLiteDatabase database, String sql, String[] selectionArgs, String editTable, CancellationSignal cancellationSignal,
                                  SQLiteDatabase.CursorFactory cursorFactory) {
        // Reorders the arguments for rawQueryWithFactory. A null factory gives the default cursor,
        // and cancelling the signal aborts the query with OperationCanceledException.
        return database.rawQueryWithFactory(cursorFactory, sql, selectionArgs, editTable, cancellationSignal);
    }
}
