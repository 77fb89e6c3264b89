/*
 * Room's concrete database for the translate table. createOpenHelper wires a
 * TranslateOpenHelperDelegate into the SQLite helper, createInvalidationTracker watches that one
 * table, and getTranslateDao lazily builds one shared DAO. The static accessors let the delegate
 * read the callback list, assign mDatabase and start invalidation tracking, which are protected
 * members it cannot reach directly. clearAllTables empties the table and must be called off the
 * main thread.
 */
package com.norrinix.database.translate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.TranslateDao;
import unnamed.TranslateDao_Impl;
import unnamed.TranslateOpenHelperDelegate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslateDataBase_Impl extends TranslateDataBase {
  // Volatile so that a DAO published inside the synchronized block in getTranslateDao is seen
  // fully built by threads that read it without locking.
  public volatile TranslateDao _translateDao;

  // Accessors through which the open-helper delegate reaches the protected database members
  public static void initInvalidationTracker(TranslateDataBase_Impl impl, SupportSQLiteDatabase db) {
    impl.internalInitInvalidationTracker(db);
  }

  public static List getCallbacks1(TranslateDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacks2(TranslateDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacks3(TranslateDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacks4(TranslateDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacks5(TranslateDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  // Stores the opened database in the inherited mDatabase field and returns the same object, so
  // the caller can assign and use it in one expression.
  public static SupportSQLiteDatabase setDatabase(TranslateDataBase_Impl impl, SupportSQLiteDatabase db) {
    impl.mDatabase = db;
    return db;
  }

  public static List getCallbacks6(TranslateDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacks7(TranslateDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacks8(TranslateDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacks9(TranslateDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares these two hash strings with the schema hash recorded in the opened
    // file to decide whether the stored schema matches.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new TranslateOpenHelperDelegate(this, 1), "9ca0c10c39e363aae213aea7ab4f809d", "c8b3d69f62ec5e6a7611a35badb0d469");
    final Configuration _sqliteConfig = Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker observes changes only to the
    // translate table itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "translate");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only TranslateDao has an entry, holding the converter classes its implementation reports.
    _typeConvertersMap.put(TranslateDao.class, TranslateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, which matches the empty spec set above.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public TranslateDao getTranslateDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists. The second check
    // inside the lock stops two threads that both saw null from creating two instances.
    if (_translateDao != null) {
      return _translateDao;
    } else {
      synchronized(this) {
        if(_translateDao == null) {
          _translateDao = new TranslateDao_Impl(this);
        }
        return _translateDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below block
    // on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `translate`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not the delete succeeded. A full WAL
      // checkpoint writes pages back to the main file, and VACUUM runs only outside a transaction
      // because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
