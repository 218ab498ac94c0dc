/*
 * Builds and opens the tracking database. On a fresh file RoomOpenHelper creates both hit tables.
 * On every open it turns on foreign keys, so deleting a hit removes its value rows, and after a
 * create or a migration it checks the stored schema against what the entities expect. The single
 * CachedHitEventsDao is built on first use and shared. clearAllTables empties both tables, then
 * checkpoints and compacts the file.
 */
package com.taltedex.perseus.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of TrackingDatabase (schema version 3) with the tables
 * tracking_perseus_events and HitEventValues. Table DDL, validation maps and the identity hash
 * must all change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingDatabase_Impl extends TrackingDatabase {
  // volatile, so the double-checked lock in cachedHitEventsDao hands other threads a fully built
  // DAO.
  private volatile CachedHitEventsDao _cachedHitEventsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 3 is the schema version. onValidateSchema runs after a create or a migration to it, and a
    // failed check makes Room throw instead of opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // global_entity_id and consent are the only nullable columns, matching the bare TEXT that
        // AddContextualInformationColumnsMigration adds for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tracking_perseus_events` (`timestamp` INTEGER NOT NULL, `payloadTimeStamp` TEXT NOT NULL, `country` TEXT NOT NULL, `advertisingId` TEXT NOT NULL, `app_id` TEXT NOT NULL, `app_name` TEXT NOT NULL, `app_version_code` TEXT NOT NULL, `adjust_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `ua_id` TEXT NOT NULL, `clientId` TEXT NOT NULL, `session_id` TEXT NOT NULL, `sdkVersionName` TEXT NOT NULL, `global_entity_id` TEXT, `consent` TEXT, `sessionOffset` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        // Value rows go with their hit row (ON DELETE CASCADE); foreign keys are switched on in onOpen.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HitEventValues` (`timestamp` INTEGER NOT NULL, `event_type` TEXT NOT NULL, `event_value` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`timestamp`, `event_type`), FOREIGN KEY(`timestamp`) REFERENCES `tracking_perseus_events`(`timestamp`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Room keeps the schema's identity hash in this table and compares it on open with the
        // hash passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e13eb346a1a344da1fbe6c8cb576f03')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when Room rebuilds the database destructively; registered callbacks then learn of
        // it through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `tracking_perseus_events`");
        _db.execSQL("DROP TABLE IF EXISTS `HitEventValues`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file; registered callbacks are called in the order
        // they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first, so the database object holds the open connection by the time the
        // callbacks run.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, NOT NULL, position in the primary key (0 when not in it)
        // and default; timestamp has position 1 as the sole key.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(16);
        _columnsEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("payloadTimeStamp", new TableInfo.Column("payloadTimeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("advertisingId", new TableInfo.Column("advertisingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("app_name", new TableInfo.Column("app_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("app_version_code", new TableInfo.Column("app_version_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("adjust_id", new TableInfo.Column("adjust_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("ua_id", new TableInfo.Column("ua_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("sdkVersionName", new TableInfo.Column("sdkVersionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks the column as nullable, matching the DDL above.
        _columnsEvents.put("global_entity_id", new TableInfo.Column("global_entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("consent", new TableInfo.Column("consent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("sessionOffset", new TableInfo.Column("sessionOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("tracking_perseus_events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "tracking_perseus_events");
        // TableInfo.read takes the live schema from SQLite; any difference in columns, foreign
        // keys or indices fails validation, with both descriptions in the message.
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "tracking_perseus_events(com.taltedex.perseus.db.HitEventTimestamp).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsValues = new HashMap<String, TableInfo.Column>(4);
        _columnsValues.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 in the key (timestamp, event_type), so one hit holds at most one value per
        // event type.
        _columnsValues.put("event_type", new TableInfo.Column("event_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValues.put("event_value", new TableInfo.Column("event_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValues.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValues = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns; they must match the FOREIGN KEY clause in createAllTables.
        _foreignKeysValues.add(new TableInfo.ForeignKey("tracking_perseus_events", "CASCADE", "NO ACTION", Arrays.asList("timestamp"), Arrays.asList("timestamp")));
        final HashSet<TableInfo.Index> _indicesValues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValues = new TableInfo("HitEventValues", _columnsValues, _foreignKeysValues, _indicesValues);
        final TableInfo _existingValues = TableInfo.read(_db, "HitEventValues");
        if (!_infoValues.equals(_existingValues)) {
          return new RoomOpenHelper.ValidationResult(false, "HitEventValues(com.taltedex.perseus.db.HitEventValues).\n"
                  + " Expected:\n" + _infoValues + "\n"
                  + " Found:\n" + _existingValues);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1e13eb346a1a344da1fbe6c8cb576f03");
    // The name comes from the builder's configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are tracked, so observers hear of changes to hits and their values.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tracking_perseus_events", "HitEventValues");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread before any row is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Foreign keys are deferred so the tables can be emptied in any order.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      // Before Lollipop, defer_foreign_keys is not used; instead foreign keys are switched off
      // around the deletes and back on in finally.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // The deferral lasts for this transaction only, so constraints are checked at commit, when
        // both tables are empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With foreign keys on, deleting hit rows cascades to their value rows; with them off, the
      // next statement is what clears the value rows.
      _db.execSQL("DELETE FROM `tracking_perseus_events`");
      _db.execSQL("DELETE FROM `HitEventValues`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // This runs in finally even if the deletes fail. A full checkpoint writes the WAL back into
      // the main file, and VACUUM, which SQLite refuses inside a transaction, runs only when none
      // is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its converter classes, an empty list here.
    _typeConvertersMap.put(CachedHitEventsDao.class, CachedHitEventsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The schema declares no auto-migrations; upgrades use the migrations the builder adds.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public CachedHitEventsDao cachedHitEventsDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock stops
    // two threads from each building one.
    if (_cachedHitEventsDao != null) {
      return _cachedHitEventsDao;
    } else {
      synchronized(this) {
        if(_cachedHitEventsDao == null) {
          _cachedHitEventsDao = new CachedHitEventsDao_Impl(this);
        }
        return _cachedHitEventsDao;
      }
    }
  }
}
