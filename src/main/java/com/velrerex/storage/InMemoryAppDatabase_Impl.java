/*
 * Implements InMemoryAppDatabase for Room. createOpenHelper wires a delegate that creates, drops
 * and checks SolmeLioConfigEntity, and on open hands the connection to the base class and starts
 * its invalidation tracker. clearAllTables wipes the table in a transaction and then compacts the
 * file. dao() lazily builds one shared SolmeLioConfigDaoImpl per database object.
 */
package com.velrerex.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.basket.AppConfigDao;
import app.basket.SolmeLioConfigDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of InMemoryAppDatabase. It holds the single table SolmeLioConfigEntity
 * at schema version 1.
 */
@SuppressWarnings("unchecked")
public final class InMemoryAppDatabase_Impl extends InMemoryAppDatabase {
  private volatile AppConfigDao solmeLioConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate gets version 1. The first string passed after it matches the identity hash that
    // createAllTables writes into room_master_table, which Room compares on later opens to detect
    // a schema that differs from this code.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolmeLioConfigEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `homeModuleId` INTEGER, `homeModuleVertical` TEXT, `homeModuleTitle` TEXT, `homeModuleSwimlaneConfig` TEXT, `homeModuleSearchHint` TEXT, `homeModuleSlug` TEXT, `shopClickOrigin` TEXT)");
        // room_master_table holds a single row at id 42 carrying the identity hash, and INSERT OR
        // REPLACE keeps it to that one row if creation repeats.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed9346cfe6e2d822fb3c5f11a6464165')");
      }

      // Runs when Room drops tables for a destructive migration, and registered callbacks are told
      // only after the table is gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `SolmeLioConfigEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // mDatabase is set before the tracker is initialised because both work through this
      // connection. User callbacks run last, on a fully set-up database.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes any FTS content-sync triggers before migration statements run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected table shape and compares it with what TableInfo.read finds on disk.
      // Only id is not null and sits at primary-key position 1; the other seven columns are
      // nullable with position 0. Any difference yields a failed result that prints the expected
      // and found shapes, and Room then refuses to use the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSolmeLioConfigEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsSolmeLioConfigEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSolmeLioConfigEntity.put("homeModuleId", new TableInfo.Column("homeModuleId", "INTEGER", false, 0, null, 1));
        _columnsSolmeLioConfigEntity.put("homeModuleVertical", new TableInfo.Column("homeModuleVertical", "TEXT", false, 0, null, 1));
        _columnsSolmeLioConfigEntity.put("homeModuleTitle", new TableInfo.Column("homeModuleTitle", "TEXT", false, 0, null, 1));
        _columnsSolmeLioConfigEntity.put("homeModuleSwimlaneConfig", new TableInfo.Column("homeModuleSwimlaneConfig", "TEXT", false, 0, null, 1));
        _columnsSolmeLioConfigEntity.put("homeModuleSearchHint", new TableInfo.Column("homeModuleSearchHint", "TEXT", false, 0, null, 1));
        _columnsSolmeLioConfigEntity.put("homeModuleSlug", new TableInfo.Column("homeModuleSlug", "TEXT", false, 0, null, 1));
        _columnsSolmeLioConfigEntity.put("shopClickOrigin", new TableInfo.Column("shopClickOrigin", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolmeLioConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolmeLioConfigEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolmeLioConfigEntity = new TableInfo("SolmeLioConfigEntity", _columnsSolmeLioConfigEntity, _foreignKeysSolmeLioConfigEntity, _indicesSolmeLioConfigEntity);
        final TableInfo _existingSolmeLioConfigEntity = TableInfo.read(db, "SolmeLioConfigEntity");
        if (! _infoSolmeLioConfigEntity.equals(_existingSolmeLioConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SolmeLioConfigEntity(com.velrerex.storage.entity.SolmeLioConfigEntity).\n"
                  + " Expected:\n" + _infoSolmeLioConfigEntity + "\n"
                  + " Found:\n" + _existingSolmeLioConfigEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ed9346cfe6e2d822fb3c5f11a6464165", "6e5d5ba31ae354789dd2ce8c7dd937e0");
    // The helper receives the configured context, name and this callback, and the configured
    // factory creates it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so the tracker watches only
    // SolmeLioConfigEntity.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SolmeLioConfigEntity");
  }

  /**
   * assertNotMainThread throws on the main thread. The DELETE commits only if it completes without
   * an exception.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SolmeLioConfigEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes pending log pages into the main file, and the cursor is
      // closed at once because only that side effect is wanted. VACUUM is skipped while an outer
      // transaction is open, since SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps the DAO interface to the converter classes its implementation reports, so Room can check
   * that they were supplied when the database was built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppConfigDao.class, SolmeLioConfigDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Empty because this schema declares no auto-migration specs.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns a fixed-size empty list, since no auto-migrations exist.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);

    return _autoMigrations;
  }

  /**
   * Double-checked locking: the volatile field lets the fast path read a fully built DAO without
   * locking. The second null check inside synchronized makes concurrent first calls create only
   * one instance.
   */
  @Override
  public AppConfigDao dao() {
    if (solmeLioConfigDao != null) {
      return solmeLioConfigDao;
    } else {
      synchronized(this) {
        if(solmeLioConfigDao == null) {
          solmeLioConfigDao = new SolmeLioConfigDaoImpl(this);
        }
        return solmeLioConfigDao;
      }
    }
  }
}
