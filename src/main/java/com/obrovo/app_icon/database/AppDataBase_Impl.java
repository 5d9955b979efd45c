package com.obrovo.app_icon.database;

import androidx.annotation.NonNull;
import androidx.room.b2_2;
import androidx.room.e2_2;
import androidx.room.l0_2;
import androidx.room.n_2;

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
   * Volatile, so a DemoDaoImpl assigned under the lock is seen fully built by threads that read it
   * without the lock.
   */
  public volatile DemoDao demoDao;

  @Override
  @NonNull
  public u5.f_2 j(@NonNull final n_2 config) {
    final e2_2 _openCallback = new e2_2(config, new e2_2.b_2(1) {
      @Override
      public void a(@NonNull final u5.e_2 db) {
          db.E("CREATE TABLE IF NOT EXISTS `Demo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
          db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
          // Row 42 holds the same hash string passed to e2_2 below; both must change together
          // whenever the schema changes.
          db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a6522764ee7a78041a5d1c76cfb782e')");
      }

      @Override
      public void b(@NonNull final u5.e_2 db) {
          // Demo is dropped first, then b is called on each entry of h; h may be null, so it is
          // checked before the loop.
          db.E("DROP TABLE IF EXISTS `Demo`");
          if (AppDataBase_Impl.this.h != null) {
              for (int _i = 0, _size = AppDataBase_Impl.this.h.size(); _i < _size; _i++) {
                  ((b2_2.b_2) AppDataBase_Impl.this.h.get(_i)).b(db);
              }
          }
      }

      @Override
      public void c(@NonNull final u5.e_2 db) {
          if (AppDataBase_Impl.this.h != null) {
              for (int _i = 0, _size = AppDataBase_Impl.this.h.size(); _i < _size; _i++) {
                  ((b2_2.b_2) AppDataBase_Impl.this.h.get(_i)).a(db);
              }
          }
      }

      @Override
      public void d(@NonNull final u5.e_2 db) {
          AppDataBase_Impl.this.a = db;
          AppDataBase_Impl.this.D(db);
          if (AppDataBase_Impl.this.h != null) {
              for (int _i = 0, _size = AppDataBase_Impl.this.h.size(); _i < _size; _i++) {
                  ((b2_2.b_2) AppDataBase_Impl.this.h.get(_i)).c(db);
              }
          }
      }

      @Override
      public void e(@NonNull final u5.e_2 db) {
      }

      @Override
      public void f(@NonNull final u5.e_2 db) {
          r5.b_2.b(db);
      }

      @NonNull
      @Override
      public e2_2.c_2 g(@NonNull final u5.e_2 db) {
          // The expected Demo table has one id column, no foreign keys and no indices; any
          // difference from the table found in db returns false with both shapes in the message.
          final HashMap<String, r5.g_2.a_2> _columnsDemo = new HashMap<String, r5.g_2.a_2>(1);
          _columnsDemo.put("id", new r5.g_2.a_2("id", "INTEGER", true, 1, null, 1));
          final HashSet<r5.g_2.d_2> _foreignKeysDemo = new HashSet<r5.g_2.d_2>(0);
          final HashSet<r5.g_2.f_2> _indicesDemo = new HashSet<r5.g_2.f_2>(0);
          final r5.g_2 _infoDemo = new r5.g_2("Demo", _columnsDemo, _foreignKeysDemo, _indicesDemo);
          final r5.g_2 _existingDemo = r5.g_2.a(db, "Demo");
          if (!_infoDemo.equals(_existingDemo)) {
              return new e2_2.c_2(false, "Demo(com.obrovo.app_icon.bean.Demo).\n"
                      + " Expected:\n" + _infoDemo + "\n"
                      + " Found:\n" + _existingDemo);
          }
          return new e2_2.c_2(true, null);
      }
    }, "9a6522764ee7a78041a5d1c76cfb782e", "bf8de2be20acf43dc819248d8c82f4c6");
    final u5.f_2.b_2 _sqliteConfig = u5.f_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    return config.c.a(_sqliteConfig);
  }

  @Override
  @NonNull
  public l0_2 i() {
    // No shadow tables or views; Demo is the only table listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new l0_2(this, _shadowTablesMap, _viewTables, "Demo");
  }

  @Override
  public void f() {
    super.c();
    final u5.e_2 _db = super.s().getWritableDatabase();
    // The delete sits between e and Q; k runs in finally, so it and the checkpoint run even if the
    // delete throws.
    try {
      super.e();
      _db.E("DELETE FROM `Demo`");
      super.Q();
    } finally {
      super.k();
      _db.O0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped whenever Z0 returns true.
      if (!_db.Z0()) {
        _db.E("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> v() {
    final HashMap<Class<?>, List<Class<?>>> _daoDependenciesMap = new HashMap<Class<?>, List<Class<?>>>();
    // DemoDao is the only DAO entry.
    _daoDependenciesMap.put(DemoDao.class, DemoDaoImpl.getRequiredConverters());
    return _daoDependenciesMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends p5.b_2>> u() {
    // Empty: no specs are declared.
    final HashSet<Class<? extends p5.b_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends p5.b_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<p5.c_2> m(@NonNull final Map<Class<? extends p5.b_2>, p5.b_2> autoMigrationSpecs) {
    // Empty: no migrations are returned.
    final List<p5.c_2> _autoMigrations = new ArrayList<p5.c_2>();
    return _autoMigrations;
  }

  @Override
  public DemoDao getAppDao() {
    // The unlocked read avoids the lock once set; the second check under the lock stops two
    // threads from each creating a DemoDaoImpl.
    if (demoDao != null) {
      return demoDao;
    } else {
      synchronized(this) {
        if(demoDao == null) {
          demoDao = new DemoDaoImpl(this);
        }
        return demoDao;
      }
    }
  }
}
