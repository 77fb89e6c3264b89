/*
 * Implements TranslateDao over a RoomDatabase for the translate table. Two statement adapters,
 * built once in the constructor, hold the insert and update SQL and bind a TranslateModel's fields
 * in column order, using bindString for the nullable text. insert and update each run inside their
 * own transaction, while getAll runs one ordered query and maps every cursor row back to a
 * TranslateModel.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TranslateDao_Impl implements TranslateDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<TranslateModel> __insertionAdapterOfTranslateModel;
    private final EntityDeletionOrUpdateAdapter<TranslateModel> __updateAdapterOfTranslateModel;

    public TranslateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTranslateModel = new EntityInsertionAdapter<TranslateModel>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns a bound 0 into NULL, so the AUTOINCREMENT key assigns a new
                // id; a positive id replaces the row with that id through OR REPLACE.
                return "INSERT OR REPLACE INTO `translate` (`translateId`,`type`,`fromContent`,`toContent`,`fromCode`,`toCode`,`audioFromFilePath`,`audioToFilePath`,`imageFromFilePath`,`imageToFilePath`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TranslateModel entity) {
                // Ids of zero or below bind as 0, so for example -5 and 0 both insert a new row,
                // while 7 overwrites row 7.
                stmt.bindLong(1, entity.translateId > 0 ? entity.translateId : 0);
                stmt.bindLong(2, entity.type);
                bindString(stmt, 3, entity.fromContent);
                bindString(stmt, 4, entity.toContent);
                bindString(stmt, 5, entity.fromCode);
                bindString(stmt, 6, entity.toCode);
                bindString(stmt, 7, entity.audioFromFilePath);
                bindString(stmt, 8, entity.audioToFilePath);
                bindString(stmt, 9, entity.imageFromFilePath);
                bindString(stmt, 10, entity.imageToFilePath);
                stmt.bindLong(11, entity.createTime);
            }
        };
        this.__updateAdapterOfTranslateModel = new EntityDeletionOrUpdateAdapter<TranslateModel>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `translate` SET `type` = ?,`fromContent` = ?,`toContent` = ?,`fromCode` = ?,`toCode` = ?,`audioFromFilePath` = ?,`audioToFilePath` = ?,`imageFromFilePath` = ?,`imageToFilePath` = ?,`createTime` = ? WHERE `translateId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TranslateModel entity) {
                stmt.bindLong(1, entity.type);
                bindString(stmt, 2, entity.fromContent);
                bindString(stmt, 3, entity.toContent);
                bindString(stmt, 4, entity.fromCode);
                bindString(stmt, 5, entity.toCode);
                bindString(stmt, 6, entity.audioFromFilePath);
                bindString(stmt, 7, entity.audioToFilePath);
                bindString(stmt, 8, entity.imageFromFilePath);
                bindString(stmt, 9, entity.imageToFilePath);
                stmt.bindLong(10, entity.createTime);
                // translateId binds last because it fills the WHERE placeholder, parameter 11,
                // after the ten SET values; if no row has that id nothing changes and no error is
                // raised.
                stmt.bindLong(11, entity.translateId);
            }
        };
    }

    /**
     * Binds a null field as SQL NULL, which the nullable TEXT columns accept.
     */
    static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public long insert(TranslateModel model) {
        // Checked before the transaction opens: this blocking call must not run inside a
        // suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite assigned or replaced; setTransactionSuccessful runs only
            // if the insert did not throw, otherwise endTransaction rolls it back.
            long id = __insertionAdapterOfTranslateModel.insertAndReturnId(model);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(TranslateModel model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so callers cannot tell whether a
            // row matched.
            __updateAdapterOfTranslateModel.handle(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<TranslateModel> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `translate` ORDER BY `createTime` ASC", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(__db, _statement, false, null);
        try {
            // The list is pre-sized from the row count; an empty table yields an empty list, never
            // null.
            final List<TranslateModel> result = new ArrayList<TranslateModel>(c.getCount());
            while (c.moveToNext()) {
                // Columns are looked up by name on every row, and a missing column throws
                // IllegalArgumentException.
                result.add(new TranslateModel(
                        c.getLong(c.getColumnIndexOrThrow("translateId")),
                        c.getInt(c.getColumnIndexOrThrow("type")),
                        c.getString(c.getColumnIndexOrThrow("fromContent")),
                        c.getString(c.getColumnIndexOrThrow("toContent")),
                        c.getString(c.getColumnIndexOrThrow("fromCode")),
                        c.getString(c.getColumnIndexOrThrow("toCode")),
                        c.getString(c.getColumnIndexOrThrow("audioFromFilePath")),
                        c.getString(c.getColumnIndexOrThrow("audioToFilePath")),
                        c.getString(c.getColumnIndexOrThrow("imageFromFilePath")),
                        c.getString(c.getColumnIndexOrThrow("imageToFilePath")),
                        c.getLong(c.getColumnIndexOrThrow("createTime"))));
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws.
            c.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed, since every column is a plain long, int or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
