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

import o3.j_2;
import o3.k_2;

import app.product.dao.ProductDao;
import app.product.dao.ProductDaoImpl;
import app.search2.RecentSearchDataSource;
import search.RecentSearchDataSourceImpl;

import util.b_2;
import util.e_2;

import k3.a_2;

/**
 * Room implementation of CartDatabase with the tables Product and RecentSearch. Table DDL,
 * validation maps and the identity hash must all change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDatabase_Impl extends CartDatabase {
  private volatile ProductDao productDao;

  private volatile RecentSearchDataSource recentSearchDao;

  @Override
  protected k_2 createOpenHelper(DatabaseConfiguration config) {
    // 12 is the schema version. Raising it without a matching migration or fallback stops existing
    // databases from opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(j_2 _db) {
        // The columns and nullability here must match _columnsProduct in onValidateSchema, or
        // every open fails validation.
        _db.v("CREATE TABLE IF NOT EXISTS `Product` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT, `price` REAL NOT NULL, `previousPrice` REAL, `originalUnitPrice` REAL NOT NULL, `discountedUnitPrice` REAL NOT NULL, `unitPrice` REAL NOT NULL, `cartCount` INTEGER NOT NULL, `prevCartCount` INTEGER NOT NULL, `freeCount` INTEGER NOT NULL, `prevFreeCount` INTEGER NOT NULL, `syncedCount` INTEGER NOT NULL, `absoluteDiscount` REAL, `vendorId` TEXT NOT NULL, `stockAmount` INTEGER NOT NULL, `originalPrice` REAL NOT NULL, `sku` TEXT, `tags` TEXT NOT NULL, `description` TEXT, `characteristics` TEXT, `json` TEXT, `activeCampaigns` TEXT NOT NULL, `promoted` INTEGER NOT NULL, `tracking` TEXT NOT NULL, `imageUrls` TEXT NOT NULL, `searchRequestId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.v("CREATE TABLE IF NOT EXISTS `RecentSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `userId` TEXT NOT NULL, `chainId` TEXT NOT NULL, `date` INTEGER NOT NULL)");
        _db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, which must equal the first hash passed to RoomOpenHelper
        // below.
        _db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35fa15d6c158e3d9b6678b7ba61dd171')");
      }

      @Override
      public void dropAllTables(j_2 _db) {
        _db.v("DROP TABLE IF EXISTS `Product`");
        _db.v("DROP TABLE IF EXISTS `RecentSearch`");
        // Registered callbacks run after both tables have been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void onCreate(j_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(j_2 _db) {
        // mDatabase is set before the invalidation tracker and the callbacks run, so they see the
        // opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(j_2 _db) {
        b_2.b(_db);
      }

      @Override
      public void onPostMigrate(j_2 _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(j_2 _db) {
        // Capacity 27 equals the Product column count. Each entry holds the name, type, not-null
        // flag, primary key position (1 only for id), a null default and 1.
        final HashMap<String, e_2.a_2> _columnsProduct = new HashMap<String, e_2.a_2>(27);
        _columnsProduct.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsProduct.put("name", new e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsProduct.put("imageUrl", new e_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsProduct.put("price", new e_2.a_2("price", "REAL", true, 0, null, 1));
        _columnsProduct.put("previousPrice", new e_2.a_2("previousPrice", "REAL", false, 0, null, 1));
        _columnsProduct.put("originalUnitPrice", new e_2.a_2("originalUnitPrice", "REAL", true, 0, null, 1));
        _columnsProduct.put("discountedUnitPrice", new e_2.a_2("discountedUnitPrice", "REAL", true, 0, null, 1));
        _columnsProduct.put("unitPrice", new e_2.a_2("unitPrice", "REAL", true, 0, null, 1));
        _columnsProduct.put("cartCount", new e_2.a_2("cartCount", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("prevCartCount", new e_2.a_2("prevCartCount", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("freeCount", new e_2.a_2("freeCount", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("prevFreeCount", new e_2.a_2("prevFreeCount", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("syncedCount", new e_2.a_2("syncedCount", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("absoluteDiscount", new e_2.a_2("absoluteDiscount", "REAL", false, 0, null, 1));
        _columnsProduct.put("vendorId", new e_2.a_2("vendorId", "TEXT", true, 0, null, 1));
        _columnsProduct.put("stockAmount", new e_2.a_2("stockAmount", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("originalPrice", new e_2.a_2("originalPrice", "REAL", true, 0, null, 1));
        _columnsProduct.put("sku", new e_2.a_2("sku", "TEXT", false, 0, null, 1));
        _columnsProduct.put("tags", new e_2.a_2("tags", "TEXT", true, 0, null, 1));
        _columnsProduct.put("description", new e_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsProduct.put("characteristics", new e_2.a_2("characteristics", "TEXT", false, 0, null, 1));
        _columnsProduct.put("json", new e_2.a_2("json", "TEXT", false, 0, null, 1));
        _columnsProduct.put("activeCampaigns", new e_2.a_2("activeCampaigns", "TEXT", true, 0, null, 1));
        _columnsProduct.put("promoted", new e_2.a_2("promoted", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("tracking", new e_2.a_2("tracking", "TEXT", true, 0, null, 1));
        _columnsProduct.put("imageUrls", new e_2.a_2("imageUrls", "TEXT", true, 0, null, 1));
        _columnsProduct.put("searchRequestId", new e_2.a_2("searchRequestId", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysProduct = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesProduct = new HashSet<e_2.e_3>(0);
        final e_2 _infoProduct = new e_2("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final e_2 _existingProduct = e_2.a(_db, "Product");
        // The first table that differs aborts with expected and found text. In that case
        // RecentSearch is not checked.
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(com.velrerex.ixsavia.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        final HashMap<String, e_2.a_2> _columnsRecentSearch = new HashMap<String, e_2.a_2>(5);
        // AUTOINCREMENT is not part of this column description. Only the type, not-null flag and
        // primary key position are compared.
        _columnsRecentSearch.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRecentSearch.put("query", new e_2.a_2("query", "TEXT", true, 0, null, 1));
        _columnsRecentSearch.put("userId", new e_2.a_2("userId", "TEXT", true, 0, null, 1));
        _columnsRecentSearch.put("chainId", new e_2.a_2("chainId", "TEXT", true, 0, null, 1));
        _columnsRecentSearch.put("date", new e_2.a_2("date", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysRecentSearch = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesRecentSearch = new HashSet<e_2.e_3>(0);
        final e_2 _infoRecentSearch = new e_2("RecentSearch", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final e_2 _existingRecentSearch = e_2.a(_db, "RecentSearch");
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentSearch(com.velrerex.ixsavia.data.search.RecentSearch).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "35fa15d6c158e3d9b6678b7ba61dd171", "482c82139195dc7cf0dfdd798607dfc5");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.a)
        .c(config.b)
        .b(_openCallback)
        .a();
    final k_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for these two tables. Passing no shadow tables or views means
    // nothing else is tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Product","RecentSearch");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread.
    super.assertNotMainThread();
    final j_2 _db = super.getOpenHelper().R0();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.v("DELETE FROM `Product`");
      _db.v("DELETE FROM `RecentSearch`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the checkpoint and the check below happen even if a delete threw.
      // SQLite rejects VACUUM inside a transaction, so endTransaction must come first.
      super.endTransaction();
      _db.T0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.f1()) {
        _db.v("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProductDao.class, ProductDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchDataSource.class, RecentSearchDataSourceImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<a_2> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    // No auto-migrations exist. Upgrades rely on whatever migrations the configuration supplies.
    return Arrays.asList(new a_2[0]);
  }

  @Override
  public ProductDao a() {
    // The unsynchronized read is only a fast path. The volatile field makes a published DAO fully
    // visible, and the second check inside the lock stops two threads from creating two instances.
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
  public RecentSearchDataSource b() {
    // Same double-checked lazy creation as the product DAO, also locked on this.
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
