/*
 * Implements the Room database for schema version 1, which holds a single Demo table with one
 * auto-increment id column. createOpenHelper wires a RoomOpenHelper delegate that creates, drops,
 * validates and opens the schema, and forwards lifecycle events to any callbacks in mCallbacks.
 * onOpen stores the live database in mDatabase and starts the invalidation tracker, which watches
 * only Demo. clearAllTables empties Demo inside a transaction, and getAppDao lazily builds one
 * DemoDaoImpl shared by all callers.
 */
package com.obrovo.app_icon.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.DemoDao;
import dao.DemoDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Written only under the lock in getAppDao; volatile lets the unlocked first read there see a
   * fully constructed instance.
   */
  public volatile DemoDao demoDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 is the schema version. The first hash after the delegate is the identity
    // hash, which must equal the one stored in room_master_table; the second is the legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
          db.execSQL("CREATE TABLE IF NOT EXISTS `Demo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
          // Row 42 holds the same hash string passed to RoomOpenHelper below; both must change together
          // whenever the schema changes.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a6522764ee7a78041a5d1c76cfb782e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
          // Demo is dropped first, then onDestructiveMigration is called on each entry of mCallbacks; mCallbacks may be null, so it is
          // checked before the loop.
          db.execSQL("DROP TABLE IF EXISTS `Demo`");
          if (AppDataBase_Impl.this.mCallbacks != null) {
              for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                  AppDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
              }
          }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
          if (AppDataBase_Impl.this.mCallbacks != null) {
              for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                  AppDataBase_Impl.this.mCallbacks.get(_i).onCreate(db);
              }
          }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
          // mDatabase and the invalidation tracker are set before user callbacks run, so any
          // callback that queries in onOpen finds both in place.
          AppDataBase_Impl.this.mDatabase = db;
          AppDataBase_Impl.this.internalInitInvalidationTracker(db);
          if (AppDataBase_Impl.this.mCallbacks != null) {
              for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                  AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(db);
              }
          }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
          // Removes FTS sync triggers before migrations run; onPostMigrate does nothing
          // afterwards.
          DBUtil.dropFtsSyncTriggers(db);
      }

      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
          // The expected Demo column is named id, has type INTEGER, is not null, is the first
          // primary-key column and has no default. TableInfo.read reports what the file actually
          // holds, and any difference fails validation with both versions in the message.
          final HashMap<String, TableInfo.Column> _columnsDemo = new HashMap<String, TableInfo.Column>(1);
          _columnsDemo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysDemo = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesDemo = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoDemo = new TableInfo("Demo", _columnsDemo, _foreignKeysDemo, _indicesDemo);
          final TableInfo _existingDemo = TableInfo.read(db, "Demo");
          if (!_infoDemo.equals(_existingDemo)) {
              return new RoomOpenHelper.ValidationResult(false, "Demo(com.obrovo.app_icon.bean.Demo).\n"
                      + " Expected:\n" + _infoDemo + "\n"
                      + " Found:\n" + _existingDemo);
          }
          return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9a6522764ee7a78041a5d1c76cfb782e", "bf8de2be20acf43dc819248d8c82f4c6");
    // The database file name comes from config.name, and the RoomOpenHelper above is the callback
    // that drives create, migrate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow or view tables, so the tracker observes Demo alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Demo");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below block on disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The delete sits between beginTransaction and setTransactionSuccessful; endTransaction runs in finally, so it and the checkpoint run even if the
    // delete throws.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Demo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages into the main file before VACUUM rebuilds
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped whenever inTransaction returns true.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _daoDependenciesMap = new HashMap<Class<?>, List<Class<?>>>();
    // DemoDao is the only DAO, so the map has one entry, holding whatever converters DemoDaoImpl
    // reports.
    _daoDependenciesMap.put(DemoDao.class, DemoDaoImpl.getRequiredConverters());
    return _daoDependenciesMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs or auto-migrations for this schema, so both methods return
    // fresh empty collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DemoDao getAppDao() {
    // Fast path: once built, the DAO is returned without taking the lock.
    if (demoDao != null) {
      return demoDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock, so two threads that both saw null build only one DemoDaoImpl.
        if(demoDao == null) {
          demoDao = new DemoDaoImpl(this);
        }
        return demoDao;
      }
    }
  }
}
