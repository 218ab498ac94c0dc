/*
 * A Room database over two tables, Product and RecentSearch. createOpenHelper supplies the
 * callbacks that Room's open helper runs: creating the tables on a fresh file, dropping them on
 * destructive migration, and checking on open that the live schema matches the expected columns.
 * The two DAO getters build their implementations lazily, once per database object. The
 * invalidation tracker watches both tables so observers hear of writes. A column change must be
 * made in createAllTables and onValidateSchema together, along with the version and identity hash,
 * or validation fails when an existing file is opened.
 */
package com.velrerex.ixsavia.data.cart;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.product.dao.ProductDao;
import app.product.dao.ProductDaoImpl;
import app.search2.RecentSearchDataSource;
import search.RecentSearchDataSourceImpl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDatabase_Impl extends CartDatabase {
  // volatile, so a DAO built under the lock in cartDao is seen fully built by threads that take
  // the unlocked fast path.
  private volatile ProductDao productDao;

  private volatile RecentSearchDataSource recentSearchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 12 is the schema version Room compares with the file's stored version to decide whether a
    // migration is needed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The nullable columns here (imageUrl, previousPrice, absoluteDiscount, sku, description,
        // characteristics, json) must stay notNull false in onValidateSchema, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT, `price` REAL NOT NULL, `previousPrice` REAL, `originalUnitPrice` REAL NOT NULL, `discountedUnitPrice` REAL NOT NULL, `unitPrice` REAL NOT NULL, `cartCount` INTEGER NOT NULL, `prevCartCount` INTEGER NOT NULL, `freeCount` INTEGER NOT NULL, `prevFreeCount` INTEGER NOT NULL, `syncedCount` INTEGER NOT NULL, `absoluteDiscount` REAL, `vendorId` TEXT NOT NULL, `stockAmount` INTEGER NOT NULL, `originalPrice` REAL NOT NULL, `sku` TEXT, `tags` TEXT NOT NULL, `description` TEXT, `characteristics` TEXT, `json` TEXT, `activeCampaigns` TEXT NOT NULL, `promoted` INTEGER NOT NULL, `tracking` TEXT NOT NULL, `imageUrls` TEXT NOT NULL, `searchRequestId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `userId` TEXT NOT NULL, `chainId` TEXT NOT NULL, `date` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must equal the first hash string passed to RoomOpenHelper below; on
        // a mismatch Room refuses to open the database.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35fa15d6c158e3d9b6678b7ba61dd171')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables, then registered callbacks receive
        // onDestructiveMigration with the emptied database.
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentSearch`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before the registered
        // callbacks run, so a callback that queries or observes finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, notNull flag and position in the primary key. id
        // has position 1 and every other column has 0, matching PRIMARY KEY(`id`). The map is
        // sized for the 27 columns.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(27);
        _columnsProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsProduct.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsProduct.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsProduct.put("previousPrice", new TableInfo.Column("previousPrice", "REAL", false, 0, null, 1));
        _columnsProduct.put("originalUnitPrice", new TableInfo.Column("originalUnitPrice", "REAL", true, 0, null, 1));
        _columnsProduct.put("discountedUnitPrice", new TableInfo.Column("discountedUnitPrice", "REAL", true, 0, null, 1));
        _columnsProduct.put("unitPrice", new TableInfo.Column("unitPrice", "REAL", true, 0, null, 1));
        _columnsProduct.put("cartCount", new TableInfo.Column("cartCount", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("prevCartCount", new TableInfo.Column("prevCartCount", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("freeCount", new TableInfo.Column("freeCount", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("prevFreeCount", new TableInfo.Column("prevFreeCount", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("syncedCount", new TableInfo.Column("syncedCount", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("absoluteDiscount", new TableInfo.Column("absoluteDiscount", "REAL", false, 0, null, 1));
        _columnsProduct.put("vendorId", new TableInfo.Column("vendorId", "TEXT", true, 0, null, 1));
        _columnsProduct.put("stockAmount", new TableInfo.Column("stockAmount", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("originalPrice", new TableInfo.Column("originalPrice", "REAL", true, 0, null, 1));
        _columnsProduct.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, 1));
        _columnsProduct.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsProduct.put("characteristics", new TableInfo.Column("characteristics", "TEXT", false, 0, null, 1));
        _columnsProduct.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, 1));
        _columnsProduct.put("activeCampaigns", new TableInfo.Column("activeCampaigns", "TEXT", true, 0, null, 1));
        _columnsProduct.put("promoted", new TableInfo.Column("promoted", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("tracking", new TableInfo.Column("tracking", "TEXT", true, 0, null, 1));
        _columnsProduct.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", true, 0, null, 1));
        _columnsProduct.put("searchRequestId", new TableInfo.Column("searchRequestId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        // TableInfo.read reads the real schema from the open file, and equals compares the columns
        // and foreign keys, so a missing, extra or retyped column fails the check.
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (!_infoProduct.equals(_existingProduct)) {
          // The failure result names the table and its entity and prints the expected and found
          // schemas; Room then rejects the database instead of opening it.
          return new RoomOpenHelper.ValidationResult(false, "Product(com.velrerex.ixsavia.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearch = new HashMap<String, TableInfo.Column>(5);
        // id is INTEGER PRIMARY KEY AUTOINCREMENT in the table, which is recorded here as notNull
        // with primary-key position 1.
        _columnsRecentSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecentSearch.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, 1));
        _columnsRecentSearch.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsRecentSearch.put("chainId", new TableInfo.Column("chainId", "TEXT", true, 0, null, 1));
        _columnsRecentSearch.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearch = new TableInfo("RecentSearch", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final TableInfo _existingRecentSearch = TableInfo.read(_db, "RecentSearch");
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentSearch(com.velrerex.ixsavia.data.search.RecentSearch).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "35fa15d6c158e3d9b6678b7ba61dd171", "482c82139195dc7cf0dfdd798607dfc5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The SQLite helper comes from the factory in the configuration, so the file name and callback
    // set above apply whichever factory is plugged in.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Product and RecentSearch are observed; the empty maps mean there are no shadow tables
    // or views to translate.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Product","RecentSearch");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so if the second one throws, the first is rolled back
      // and neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `RecentSearch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint moves write-ahead log pages into the main file before VACUUM rebuilds
      // it to reclaim space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation declares, which Room
    // checks against the converters supplied when the database is built.
    _typeConvertersMap.put(ProductDao.class, ProductDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchDataSource.class, RecentSearchDataSourceImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set; getAutoMigrations below likewise returns an empty list, so this
    // database declares no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public ProductDao cartDao() {
    // Double-checked locking: the unlocked read serves the common case, and the re-check inside
    // synchronized stops two threads from each building a ProductDaoImpl.
    if (productDao != null) {
      return productDao;
    } else {
      synchronized(this) {
        if(productDao == null) {
          productDao = new ProductDaoImpl(this);
        }
        return productDao;
      }
    }
  }

  @Override
  public RecentSearchDataSource cartItemDao() {
    // Uses the same lazy, build-once construction as cartDao, guarded by the same lock on this
    // database object.
    if (recentSearchDao != null) {
      return recentSearchDao;
    } else {
      synchronized(this) {
        if(recentSearchDao == null) {
          recentSearchDao = new RecentSearchDataSourceImpl(this);
        }
        return recentSearchDao;
      }
    }
  }
}
