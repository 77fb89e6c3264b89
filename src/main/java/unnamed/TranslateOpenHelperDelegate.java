/*
 * Supplies Room's open helper with the translate database's schema and lifecycle hooks.
 * createAllTables builds the translate table, whose columns match those TranslateDao_Impl binds,
 * plus Room's master table holding the schema identity hash. dropAllTables and onCreate run the
 * callbacks registered on the database object, and onOpen wires the opened database into that
 * object before its callbacks run.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norrinix.database.translate.TranslateDataBase_Impl;

import java.util.List;

public final class TranslateOpenHelperDelegate extends RoomOpenHelper.Delegate {
    private final TranslateDataBase_Impl db;

    public TranslateOpenHelperDelegate(TranslateDataBase_Impl db, int version) {
        super(version);
        this.db = db;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        // AUTOINCREMENT keeps deleted ids from being reused; type and createTime are NOT NULL,
        // while every text column accepts null.
        database.execSQL("CREATE TABLE IF NOT EXISTS `translate` (`translateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `fromContent` TEXT, `toContent` TEXT, `fromCode` TEXT, `toCode` TEXT, `audioFromFilePath` TEXT, `audioToFilePath` TEXT, `imageFromFilePath` TEXT, `imageToFilePath` TEXT, `createTime` INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ca0c10c39e363aae213aea7ab4f809d')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `translate`");
        // After the drop, each registered callback is told of the destructive migration; a null
        // list skips the notification.
        List<? extends RoomDatabase.Callback> callbacks = TranslateDataBase_Impl.getCallbacks1(db);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(database);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        List<? extends RoomDatabase.Callback> callbacks = TranslateDataBase_Impl.getCallbacks2(db);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(database);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase database) {
        // The database is attached and invalidation tracking initialised before the callbacks run,
        // so onOpen callbacks see a database that is already wired up.
        TranslateDataBase_Impl.setDatabase(db, database);
        TranslateDataBase_Impl.initInvalidationTracker(db, database);
        List<? extends RoomDatabase.Callback> callbacks = TranslateDataBase_Impl.getCallbacks3(db);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(database);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
