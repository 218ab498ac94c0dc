package com.velrerex.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.basket.AddressDao;
import app.basket.AddressRepository;
import app.basket.BasketDaoImpl;
import app.basket.BasketRepository;
import app.basket.FlagsRepository;
import app.basket.FwfDaoImpl;
import app.basket.HomeDao;
import app.basket.HomeDaoImpl;
import app.basket.PlaceDaoImpl;
import app.basket.SpecificAddressDaoImpl;
import app.basket.TransactionDao;
import app.basket.VoucherOnboardingDao;
import app.basket.VoucherOnboardingDaoImpl;
import app.basket.WalletTransactionDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.e_2;
import o3.j_2;
import o3.k_2;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the SpecificAddressDaoImpl that addressRepository returns. Each DAO field is filled on
   * first request and then kept. Being volatile lets the unlocked first read see an instance that
   * another thread fully built.
   */
  private volatile AddressRepository placeDao;

  /**
   * Holds the PlaceDaoImpl that addressDao returns.
   */
  private volatile AddressDao voucherOnboardingVisitorDao;

  /**
   * Holds the VoucherOnboardingDaoImpl that voucherOnboardingDao returns.
   */
  private volatile VoucherOnboardingDao specificAddressDao;

  /**
   * Holds the WalletTransactionDaoImpl that transactionDao returns.
   */
  private volatile TransactionDao walletTransactionDao;

  private volatile HomeDao homeDao;

  private volatile BasketRepository basketDao;

  /**
   * Holds the FwfDaoImpl that flagsRepository returns.
   */
  private volatile FlagsRepository basketItemDao;

  @Override
  public BasketRepository basketRepository() {
    // Double-checked locking. The unlocked read covers every call after the first, and the second
    // check inside the lock stops two racing threads from each creating a BasketDaoImpl. Every
    // caller gets the same instance.
    if (basketDao != null) {
      return basketDao;
    } else {
      // Locks on the database object itself, so all the DAO accessors share one lock.
      synchronized(this) {
        if(basketDao == null) {
          basketDao = new BasketDaoImpl(this);
        }
        return basketDao;
      }
    }
  }

  @Override
  public FlagsRepository flagsRepository() {
    // Same single-instance pattern as basketRepository, building FwfDaoImpl once.
    if (basketItemDao != null) {
      return basketItemDao;
    } else {
      synchronized(this) {
        if(basketItemDao == null) {
          basketItemDao = new FwfDaoImpl(this);
        }
        return basketItemDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless the builder allowed main-thread queries. Deleting
    // fourteen tables and then vacuuming can take long.
    super.assertNotMainThread();
    // The same connection is used for the transaction and for the cleanup in the finally block.
    final j_2 _db = super.getOpenHelper().R0();
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // never reached and endTransaction in the finally block rolls every table back together.
      super.beginTransaction();
      _db.v("PRAGMA defer_foreign_keys = TRUE");
      _db.v("DELETE FROM `Place`");
      _db.v("DELETE FROM `VoucherOnboardingVisitor`");
      _db.v("DELETE FROM `SpecificAddress`");
      _db.v("DELETE FROM `WalletTransactionEntity`");
      _db.v("DELETE FROM `HomeEntity`");
      _db.v("DELETE FROM `HomeModuleEntity`");
      _db.v("DELETE FROM `SwimlaneEntity`");
      _db.v("DELETE FROM `SwimlaneItemEntity`");
      _db.v("DELETE FROM `ProductEntity`");
      _db.v("DELETE FROM `VendorEntity`");
      // While foreign keys are on, this delete also cascades to BasketItemEntity rows. The next
      // statement clears whatever is left there.
      _db.v("DELETE FROM `BasketEntity`");
      _db.v("DELETE FROM `BasketItemEntity`");
      _db.v("DELETE FROM `DaldaRiaEntity`");
      _db.v("DELETE FROM `FwfEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.T0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.f1()) {
        // SQLite refuses VACUUM inside a transaction, so it must stay after endTransaction and
        // never move into the try block. It rebuilds the file, which releases the pages the
        // deletes freed.
        _db.v("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here are watched for writes. A table added to createAllTables must
    // also be added here, or its observers are never told of changes. Both maps are empty because
    // there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Place","VoucherOnboardingVisitor","SpecificAddress","WalletTransactionEntity","HomeEntity","HomeModuleEntity","SwimlaneEntity","SwimlaneItemEntity","ProductEntity","VendorEntity","BasketEntity","BasketItemEntity","DaldaRiaEntity","FwfEntity");
  }

  @Override
  protected k_2 createOpenHelper(DatabaseConfiguration config) {
    // 14 is the schema version. Changing a CREATE statement without raising it leaves existing
    // installs with the old layout, and onValidateSchema or the hash check then rejects them.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(j_2 db) {
        // Every statement uses IF NOT EXISTS, so running this against a file that already has some
        // of these tables adds only the missing ones.
        db.v("CREATE TABLE IF NOT EXISTS `Place` (`address_id` INTEGER NOT NULL, `address_details` TEXT, `language` TEXT, `date` TEXT, PRIMARY KEY(`address_id`))");
        db.v("CREATE TABLE IF NOT EXISTS `VoucherOnboardingVisitor` (`user_id` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // The key is specific_type, not id, so there is at most one row per specific_type. A
        // second row with the same type conflicts even when its id differs.
        db.v("CREATE TABLE IF NOT EXISTS `SpecificAddress` (`id` INTEGER DEFAULT 0, `user_id` INTEGER DEFAULT 0, `local_id` INTEGER DEFAULT NULL, `name` TEXT DEFAULT NULL, `latitude` REAL DEFAULT NULL, `longitude` REAL DEFAULT NULL, `description` TEXT DEFAULT NULL, `specific_type` TEXT NOT NULL, `specific_type_name` TEXT DEFAULT NULL, `local` TEXT DEFAULT NULL, `googleLocale` TEXT DEFAULT NULL, PRIMARY KEY(`specific_type`))");
        db.v("CREATE TABLE IF NOT EXISTS `WalletTransactionEntity` (`transaction_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, `dateTime` TEXT, PRIMARY KEY(`transaction_id`))");
        // homeGridWidth is both the only column and the key, so the table holds one row per
        // distinct width.
        db.v("CREATE TABLE IF NOT EXISTS `HomeEntity` (`homeGridWidth` INTEGER NOT NULL, PRIMARY KEY(`homeGridWidth`))");
        db.v("CREATE TABLE IF NOT EXISTS `HomeModuleEntity` (`id` INTEGER NOT NULL, `homeModuleHomeId` INTEGER NOT NULL, `slug` TEXT DEFAULT NULL, `title` TEXT DEFAULT NULL, `swimlaneConfig` TEXT DEFAULT NULL, `backgroundColor` TEXT DEFAULT NULL, `textColor` TEXT DEFAULT NULL, `state` TEXT DEFAULT NULL, `redirection` TEXT DEFAULT NULL, `cornerImage` TEXT DEFAULT NULL, `verticals` TEXT DEFAULT NULL, `startingPoint` TEXT DEFAULT NULL, `size` TEXT DEFAULT NULL, `redirectionMetadata` TEXT DEFAULT NULL, `homeSearchEnabled` INTEGER DEFAULT NULL, `subtitle` TEXT DEFAULT NULL, `showLabels` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // With AUTOINCREMENT, ids are never reused, even after deletes. SQLite keeps the highest
        // id in sqlite_sequence, which clearAllTables does not empty, so numbering continues after
        // a clear.
        db.v("CREATE TABLE IF NOT EXISTS `SwimlaneEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestId` TEXT NOT NULL)");
        db.v("CREATE TABLE IF NOT EXISTS `SwimlaneItemEntity` (`id` TEXT NOT NULL, `swimlaneItemSwimlaneId` TEXT NOT NULL, `headline` TEXT NOT NULL, `strategy` TEXT NOT NULL, `ranking` INTEGER NOT NULL, `swimlaneType` TEXT NOT NULL, `layout` TEXT DEFAULT NULL, `meta` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        db.v("CREATE TABLE IF NOT EXISTS `ProductEntity` (`id` TEXT NOT NULL, `vendorProductId` TEXT NOT NULL, `name` TEXT, `imageUrl` TEXT, `price` TEXT, `skuId` TEXT, PRIMARY KEY(`id`))");
        db.v("CREATE TABLE IF NOT EXISTS `VendorEntity` (`id` INTEGER NOT NULL, `swimlaneItemVendorId` TEXT NOT NULL, `externalId` TEXT DEFAULT NULL, `chainID` INTEGER DEFAULT NULL, `name` TEXT DEFAULT NULL, `chainType` TEXT DEFAULT NULL, `status` TEXT DEFAULT NULL, `vendorLabelEntity` TEXT DEFAULT NULL, `logo` TEXT DEFAULT NULL, `coverPhoto` TEXT DEFAULT NULL, `kitchens` TEXT DEFAULT NULL, `rating` TEXT DEFAULT NULL, `rateCount` INTEGER DEFAULT NULL, `minimumOrder` TEXT DEFAULT NULL, `ncrToken` TEXT DEFAULT NULL, `vendorPromotionEntity` TEXT DEFAULT NULL, `deliveryEntity` TEXT DEFAULT NULL, `distanceEntity` TEXT DEFAULT NULL, `timeEstimationEntity` TEXT DEFAULT NULL, `vertical` TEXT DEFAULT NULL, `metaEntity` TEXT DEFAULT NULL, `locationEntity` TEXT DEFAULT NULL, `newTag` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        db.v("CREATE TABLE IF NOT EXISTS `BasketEntity` (`branch_id` INTEGER NOT NULL, `is_selected` INTEGER DEFAULT 0, PRIMARY KEY(`branch_id`))");
        // Deleting a BasketEntity row removes its BasketItemEntity rows through ON DELETE CASCADE,
        // but only while foreign keys are on (see onOpen). cart_id is the key, so a basket can
        // hold many rows, yet each cart_id appears only once across all baskets.
        db.v("CREATE TABLE IF NOT EXISTS `BasketItemEntity` (`cart_id` TEXT NOT NULL DEFAULT '0', `basket_branch_id` INTEGER NOT NULL, `order` TEXT DEFAULT NULL, `total_price` REAL NOT NULL DEFAULT 0.0, `minimum_charge` REAL NOT NULL DEFAULT 0.0, `restaurant_id` INTEGER NOT NULL DEFAULT 0, `delivery_id` INTEGER NOT NULL DEFAULT 0, `restaurant_name` TEXT DEFAULT NULL, `restaurant_name_en` TEXT DEFAULT NULL, `delivery_charge` REAL DEFAULT NULL, `rate` REAL DEFAULT NULL, `rate_count` INTEGER DEFAULT NULL, `is_pick_up` INTEGER DEFAULT 0, `is_cash_accepted` INTEGER DEFAULT 0, `is_fast_delivery` INTEGER DEFAULT 0, `is_accepting_credit_card` INTEGER DEFAULT 0, `discount` REAL DEFAULT 0.0, `status` TEXT DEFAULT 'ready', `kitchen_strings` TEXT DEFAULT NULL, `kitchen_strings_en` TEXT DEFAULT NULL, `delivery_time` INTEGER DEFAULT NULL, `delivery_option` TEXT DEFAULT NULL, `last_time_estimation` TEXT DEFAULT NULL, `time_estimation_showing` INTEGER DEFAULT 0, `time_estimation` TEXT DEFAULT NULL, `rider_tip_amount` REAL DEFAULT NULL, PRIMARY KEY(`cart_id`), FOREIGN KEY(`basket_branch_id`) REFERENCES `BasketEntity`(`branch_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the foreign key column, so the cascade and lookups by basket_branch_id do not
        // scan the whole item table. The name must match the index entry checked in
        // onValidateSchema.
        db.v("CREATE INDEX IF NOT EXISTS `index_BasketItemEntity_basket_branch_id` ON `BasketItemEntity` (`basket_branch_id`)");
        db.v("CREATE TABLE IF NOT EXISTS `DaldaRiaEntity` (`slug` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `deeplink` TEXT, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`slug`))");
        db.v("CREATE TABLE IF NOT EXISTS `FwfEntity` (`primary_id` TEXT NOT NULL, `variation` BLOB DEFAULT NULL, `abtest` INTEGER DEFAULT NULL, PRIMARY KEY(`primary_id`))");
        db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to RoomOpenHelper at the end of
        // this delegate. Room compares the stored value with it on open, and a mismatch at the
        // same version makes opening fail. Change both together with the schema.
        db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd38f5550e5ba093e027e29447b978339')");
      }

      @Override
      public void dropAllTables(j_2 db) {
        db.v("DROP TABLE IF EXISTS `Place`");
        db.v("DROP TABLE IF EXISTS `VoucherOnboardingVisitor`");
        db.v("DROP TABLE IF EXISTS `SpecificAddress`");
        db.v("DROP TABLE IF EXISTS `WalletTransactionEntity`");
        db.v("DROP TABLE IF EXISTS `HomeEntity`");
        db.v("DROP TABLE IF EXISTS `HomeModuleEntity`");
        db.v("DROP TABLE IF EXISTS `SwimlaneEntity`");
        db.v("DROP TABLE IF EXISTS `SwimlaneItemEntity`");
        db.v("DROP TABLE IF EXISTS `ProductEntity`");
        db.v("DROP TABLE IF EXISTS `VendorEntity`");
        db.v("DROP TABLE IF EXISTS `BasketEntity`");
        db.v("DROP TABLE IF EXISTS `BasketItemEntity`");
        db.v("DROP TABLE IF EXISTS `DaldaRiaEntity`");
        db.v("DROP TABLE IF EXISTS `FwfEntity`");
        // Once every table is dropped, each registered callback runs in list order. A null list
        // skips this step.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      @Override
      public void onCreate(j_2 db) {
        // Each registered callback runs in list order. A null list skips them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void onOpen(j_2 db) {
        // Stored first, so the tracker setup and the callbacks below all work on this same
        // connection.
        mDatabase = db;
        // SQLite leaves foreign keys off by default, and the setting applies per connection, so it
        // is set on every open. Without it the ON DELETE CASCADE from BasketItemEntity to
        // BasketEntity is not enforced, and deleting a basket leaves its items behind.
        db.v("PRAGMA foreign_keys = ON");
        // Sets up change tracking for the tables listed in createInvalidationTracker before any
        // open callback runs.
        internalInitInvalidationTracker(db);
        // Callbacks run last, after the connection is stored, foreign keys are on and tracking is
        // set up.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void onPreMigrate(j_2 db) {
        m3.b_2.b(db);
      }

      @Override
      public void onPostMigrate(j_2 db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(j_2 db) {
        // Each expected table layout is compared with the one read from the database.
        final HashMap<String, e_2.a_2> _columnsPlace = new HashMap<String, e_2.a_2>(4);
        // Must stay in step with the Place statement in createAllTables. Any difference from the
        // table read back returns a failed result that names this table and shows both layouts.
        _columnsPlace.put("address_id", new e_2.a_2("address_id", "INTEGER", true, 1, null, 1));
        _columnsPlace.put("address_details", new e_2.a_2("address_details", "TEXT", false, 0, null, 1));
        _columnsPlace.put("language", new e_2.a_2("language", "TEXT", false, 0, null, 1));
        _columnsPlace.put("date", new e_2.a_2("date", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysPlace = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesPlace = new HashSet<e_2.e_3>(0);
        final e_2 _infoPlace = new e_2("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        final e_2 _existingPlace = e_2.a(db, "Place");
        if (! _infoPlace.equals(_existingPlace)) {
          // The first mismatch returns at once, so the tables after it are not checked in that
          // pass.
          return new RoomOpenHelper.ValidationResult(false, "Place(com.velrerex.storage.entity.Place).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        final HashMap<String, e_2.a_2> _columnsVoucherOnboardingVisitor = new HashMap<String, e_2.a_2>(1);
        _columnsVoucherOnboardingVisitor.put("user_id", new e_2.a_2("user_id", "INTEGER", true, 1, null, 1));
        final HashSet<e_2.c_2> _foreignKeysVoucherOnboardingVisitor = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesVoucherOnboardingVisitor = new HashSet<e_2.e_3>(0);
        final e_2 _infoVoucherOnboardingVisitor = new e_2("VoucherOnboardingVisitor", _columnsVoucherOnboardingVisitor, _foreignKeysVoucherOnboardingVisitor, _indicesVoucherOnboardingVisitor);
        final e_2 _existingVoucherOnboardingVisitor = e_2.a(db, "VoucherOnboardingVisitor");
        if (! _infoVoucherOnboardingVisitor.equals(_existingVoucherOnboardingVisitor)) {
          return new RoomOpenHelper.ValidationResult(false, "VoucherOnboardingVisitor(com.velrerex.storage.entity.VoucherOnboardingVisitor).\n"
                  + " Expected:\n" + _infoVoucherOnboardingVisitor + "\n"
                  + " Found:\n" + _existingVoucherOnboardingVisitor);
        }
        final HashMap<String, e_2.a_2> _columnsSpecificAddress = new HashMap<String, e_2.a_2>(11);
        // These columns mirror the SpecificAddress statement. It is the only table here keyed on a
        // text column with no NOT NULL on id.
        _columnsSpecificAddress.put("id", new e_2.a_2("id", "INTEGER", false, 0, "0", 1));
        _columnsSpecificAddress.put("user_id", new e_2.a_2("user_id", "INTEGER", false, 0, "0", 1));
        _columnsSpecificAddress.put("local_id", new e_2.a_2("local_id", "INTEGER", false, 0, "NULL", 1));
        _columnsSpecificAddress.put("name", new e_2.a_2("name", "TEXT", false, 0, "NULL", 1));
        _columnsSpecificAddress.put("latitude", new e_2.a_2("latitude", "REAL", false, 0, "NULL", 1));
        _columnsSpecificAddress.put("longitude", new e_2.a_2("longitude", "REAL", false, 0, "NULL", 1));
        _columnsSpecificAddress.put("description", new e_2.a_2("description", "TEXT", false, 0, "NULL", 1));
        _columnsSpecificAddress.put("specific_type", new e_2.a_2("specific_type", "TEXT", true, 1, null, 1));
        _columnsSpecificAddress.put("specific_type_name", new e_2.a_2("specific_type_name", "TEXT", false, 0, "NULL", 1));
        _columnsSpecificAddress.put("local", new e_2.a_2("local", "TEXT", false, 0, "NULL", 1));
        _columnsSpecificAddress.put("googleLocale", new e_2.a_2("googleLocale", "TEXT", false, 0, "NULL", 1));
        final HashSet<e_2.c_2> _foreignKeysSpecificAddress = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesSpecificAddress = new HashSet<e_2.e_3>(0);
        final e_2 _infoSpecificAddress = new e_2("SpecificAddress", _columnsSpecificAddress, _foreignKeysSpecificAddress, _indicesSpecificAddress);
        final e_2 _existingSpecificAddress = e_2.a(db, "SpecificAddress");
        if (! _infoSpecificAddress.equals(_existingSpecificAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "SpecificAddress(com.velrerex.hs_core.model.location.SpecificAddress).\n"
                  + " Expected:\n" + _infoSpecificAddress + "\n"
                  + " Found:\n" + _existingSpecificAddress);
        }
        final HashMap<String, e_2.a_2> _columnsWalletTransactionEntity = new HashMap<String, e_2.a_2>(4);
        _columnsWalletTransactionEntity.put("transaction_id", new e_2.a_2("transaction_id", "INTEGER", true, 1, null, 1));
        _columnsWalletTransactionEntity.put("user_id", new e_2.a_2("user_id", "INTEGER", true, 0, null, 1));
        _columnsWalletTransactionEntity.put("transaction_type", new e_2.a_2("transaction_type", "TEXT", true, 0, null, 1));
        _columnsWalletTransactionEntity.put("dateTime", new e_2.a_2("dateTime", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysWalletTransactionEntity = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesWalletTransactionEntity = new HashSet<e_2.e_3>(0);
        final e_2 _infoWalletTransactionEntity = new e_2("WalletTransactionEntity", _columnsWalletTransactionEntity, _foreignKeysWalletTransactionEntity, _indicesWalletTransactionEntity);
        final e_2 _existingWalletTransactionEntity = e_2.a(db, "WalletTransactionEntity");
        if (! _infoWalletTransactionEntity.equals(_existingWalletTransactionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WalletTransactionEntity(com.velrerex.storage.entity.WalletTransactionEntity).\n"
                  + " Expected:\n" + _infoWalletTransactionEntity + "\n"
                  + " Found:\n" + _existingWalletTransactionEntity);
        }
        final HashMap<String, e_2.a_2> _columnsHomeEntity = new HashMap<String, e_2.a_2>(1);
        _columnsHomeEntity.put("homeGridWidth", new e_2.a_2("homeGridWidth", "INTEGER", true, 1, null, 1));
        final HashSet<e_2.c_2> _foreignKeysHomeEntity = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesHomeEntity = new HashSet<e_2.e_3>(0);
        final e_2 _infoHomeEntity = new e_2("HomeEntity", _columnsHomeEntity, _foreignKeysHomeEntity, _indicesHomeEntity);
        final e_2 _existingHomeEntity = e_2.a(db, "HomeEntity");
        if (! _infoHomeEntity.equals(_existingHomeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeEntity(com.velrerex.storage.entity.HomeEntity).\n"
                  + " Expected:\n" + _infoHomeEntity + "\n"
                  + " Found:\n" + _existingHomeEntity);
        }
        final HashMap<String, e_2.a_2> _columnsHomeModuleEntity = new HashMap<String, e_2.a_2>(17);
        _columnsHomeModuleEntity.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHomeModuleEntity.put("homeModuleHomeId", new e_2.a_2("homeModuleHomeId", "INTEGER", true, 0, null, 1));
        _columnsHomeModuleEntity.put("slug", new e_2.a_2("slug", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("title", new e_2.a_2("title", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("swimlaneConfig", new e_2.a_2("swimlaneConfig", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("backgroundColor", new e_2.a_2("backgroundColor", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("textColor", new e_2.a_2("textColor", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("state", new e_2.a_2("state", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("redirection", new e_2.a_2("redirection", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("cornerImage", new e_2.a_2("cornerImage", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("verticals", new e_2.a_2("verticals", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("startingPoint", new e_2.a_2("startingPoint", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("size", new e_2.a_2("size", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("redirectionMetadata", new e_2.a_2("redirectionMetadata", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("homeSearchEnabled", new e_2.a_2("homeSearchEnabled", "INTEGER", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("subtitle", new e_2.a_2("subtitle", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("showLabels", new e_2.a_2("showLabels", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysHomeModuleEntity = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesHomeModuleEntity = new HashSet<e_2.e_3>(0);
        final e_2 _infoHomeModuleEntity = new e_2("HomeModuleEntity", _columnsHomeModuleEntity, _foreignKeysHomeModuleEntity, _indicesHomeModuleEntity);
        final e_2 _existingHomeModuleEntity = e_2.a(db, "HomeModuleEntity");
        if (! _infoHomeModuleEntity.equals(_existingHomeModuleEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeModuleEntity(com.velrerex.storage.entity.HomeModuleEntity).\n"
                  + " Expected:\n" + _infoHomeModuleEntity + "\n"
                  + " Found:\n" + _existingHomeModuleEntity);
        }
        final HashMap<String, e_2.a_2> _columnsSwimlaneEntity = new HashMap<String, e_2.a_2>(2);
        _columnsSwimlaneEntity.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSwimlaneEntity.put("requestId", new e_2.a_2("requestId", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysSwimlaneEntity = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesSwimlaneEntity = new HashSet<e_2.e_3>(0);
        final e_2 _infoSwimlaneEntity = new e_2("SwimlaneEntity", _columnsSwimlaneEntity, _foreignKeysSwimlaneEntity, _indicesSwimlaneEntity);
        final e_2 _existingSwimlaneEntity = e_2.a(db, "SwimlaneEntity");
        if (! _infoSwimlaneEntity.equals(_existingSwimlaneEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SwimlaneEntity(com.velrerex.storage.entity.SwimlaneEntity).\n"
                  + " Expected:\n" + _infoSwimlaneEntity + "\n"
                  + " Found:\n" + _existingSwimlaneEntity);
        }
        final HashMap<String, e_2.a_2> _columnsSwimlaneItemEntity = new HashMap<String, e_2.a_2>(8);
        _columnsSwimlaneItemEntity.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsSwimlaneItemEntity.put("swimlaneItemSwimlaneId", new e_2.a_2("swimlaneItemSwimlaneId", "TEXT", true, 0, null, 1));
        _columnsSwimlaneItemEntity.put("headline", new e_2.a_2("headline", "TEXT", true, 0, null, 1));
        _columnsSwimlaneItemEntity.put("strategy", new e_2.a_2("strategy", "TEXT", true, 0, null, 1));
        _columnsSwimlaneItemEntity.put("ranking", new e_2.a_2("ranking", "INTEGER", true, 0, null, 1));
        _columnsSwimlaneItemEntity.put("swimlaneType", new e_2.a_2("swimlaneType", "TEXT", true, 0, null, 1));
        _columnsSwimlaneItemEntity.put("layout", new e_2.a_2("layout", "TEXT", false, 0, "NULL", 1));
        _columnsSwimlaneItemEntity.put("meta", new e_2.a_2("meta", "TEXT", false, 0, "NULL", 1));
        final HashSet<e_2.c_2> _foreignKeysSwimlaneItemEntity = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesSwimlaneItemEntity = new HashSet<e_2.e_3>(0);
        final e_2 _infoSwimlaneItemEntity = new e_2("SwimlaneItemEntity", _columnsSwimlaneItemEntity, _foreignKeysSwimlaneItemEntity, _indicesSwimlaneItemEntity);
        final e_2 _existingSwimlaneItemEntity = e_2.a(db, "SwimlaneItemEntity");
        if (! _infoSwimlaneItemEntity.equals(_existingSwimlaneItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SwimlaneItemEntity(com.velrerex.storage.entity.SwimlaneItemEntity).\n"
                  + " Expected:\n" + _infoSwimlaneItemEntity + "\n"
                  + " Found:\n" + _existingSwimlaneItemEntity);
        }
        final HashMap<String, e_2.a_2> _columnsProductEntity = new HashMap<String, e_2.a_2>(6);
        _columnsProductEntity.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsProductEntity.put("vendorProductId", new e_2.a_2("vendorProductId", "TEXT", true, 0, null, 1));
        _columnsProductEntity.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("imageUrl", new e_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("price", new e_2.a_2("price", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("skuId", new e_2.a_2("skuId", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysProductEntity = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesProductEntity = new HashSet<e_2.e_3>(0);
        final e_2 _infoProductEntity = new e_2("ProductEntity", _columnsProductEntity, _foreignKeysProductEntity, _indicesProductEntity);
        final e_2 _existingProductEntity = e_2.a(db, "ProductEntity");
        if (! _infoProductEntity.equals(_existingProductEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductEntity(com.velrerex.storage.entity.ProductEntity).\n"
                  + " Expected:\n" + _infoProductEntity + "\n"
                  + " Found:\n" + _existingProductEntity);
        }
        final HashMap<String, e_2.a_2> _columnsVendorEntity = new HashMap<String, e_2.a_2>(23);
        _columnsVendorEntity.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsVendorEntity.put("swimlaneItemVendorId", new e_2.a_2("swimlaneItemVendorId", "TEXT", true, 0, null, 1));
        _columnsVendorEntity.put("externalId", new e_2.a_2("externalId", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("chainID", new e_2.a_2("chainID", "INTEGER", false, 0, "NULL", 1));
        _columnsVendorEntity.put("name", new e_2.a_2("name", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("chainType", new e_2.a_2("chainType", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("status", new e_2.a_2("status", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("vendorLabelEntity", new e_2.a_2("vendorLabelEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("logo", new e_2.a_2("logo", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("coverPhoto", new e_2.a_2("coverPhoto", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("kitchens", new e_2.a_2("kitchens", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("rating", new e_2.a_2("rating", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("rateCount", new e_2.a_2("rateCount", "INTEGER", false, 0, "NULL", 1));
        _columnsVendorEntity.put("minimumOrder", new e_2.a_2("minimumOrder", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("ncrToken", new e_2.a_2("ncrToken", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("vendorPromotionEntity", new e_2.a_2("vendorPromotionEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("deliveryEntity", new e_2.a_2("deliveryEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("distanceEntity", new e_2.a_2("distanceEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("timeEstimationEntity", new e_2.a_2("timeEstimationEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("vertical", new e_2.a_2("vertical", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("metaEntity", new e_2.a_2("metaEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("locationEntity", new e_2.a_2("locationEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("newTag", new e_2.a_2("newTag", "TEXT", false, 0, "NULL", 1));
        final HashSet<e_2.c_2> _foreignKeysVendorEntity = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesVendorEntity = new HashSet<e_2.e_3>(0);
        final e_2 _infoVendorEntity = new e_2("VendorEntity", _columnsVendorEntity, _foreignKeysVendorEntity, _indicesVendorEntity);
        final e_2 _existingVendorEntity = e_2.a(db, "VendorEntity");
        if (! _infoVendorEntity.equals(_existingVendorEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VendorEntity(com.velrerex.storage.entity.VendorEntity).\n"
                  + " Expected:\n" + _infoVendorEntity + "\n"
                  + " Found:\n" + _existingVendorEntity);
        }
        final HashMap<String, e_2.a_2> _columnsBasketEntity = new HashMap<String, e_2.a_2>(2);
        _columnsBasketEntity.put("branch_id", new e_2.a_2("branch_id", "INTEGER", true, 1, null, 1));
        _columnsBasketEntity.put("is_selected", new e_2.a_2("is_selected", "INTEGER", false, 0, "0", 1));
        final HashSet<e_2.c_2> _foreignKeysBasketEntity = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesBasketEntity = new HashSet<e_2.e_3>(0);
        final e_2 _infoBasketEntity = new e_2("BasketEntity", _columnsBasketEntity, _foreignKeysBasketEntity, _indicesBasketEntity);
        final e_2 _existingBasketEntity = e_2.a(db, "BasketEntity");
        if (! _infoBasketEntity.equals(_existingBasketEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BasketEntity(com.velrerex.storage.entity.BasketEntity).\n"
                  + " Expected:\n" + _infoBasketEntity + "\n"
                  + " Found:\n" + _existingBasketEntity);
        }
        // Twenty-six columns, one per column in the BasketItemEntity statement. The map's capacity
        // is only a sizing hint.
        final HashMap<String, e_2.a_2> _columnsBasketItemEntity = new HashMap<String, e_2.a_2>(26);
        // The default is written with its quotes, exactly as in the BasketItemEntity CREATE
        // statement. Dropping them from either place breaks the comparison.
        _columnsBasketItemEntity.put("cart_id", new e_2.a_2("cart_id", "TEXT", true, 1, "'0'", 1));
        _columnsBasketItemEntity.put("basket_branch_id", new e_2.a_2("basket_branch_id", "INTEGER", true, 0, null, 1));
        _columnsBasketItemEntity.put("order", new e_2.a_2("order", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("total_price", new e_2.a_2("total_price", "REAL", true, 0, "0.0", 1));
        _columnsBasketItemEntity.put("minimum_charge", new e_2.a_2("minimum_charge", "REAL", true, 0, "0.0", 1));
        _columnsBasketItemEntity.put("restaurant_id", new e_2.a_2("restaurant_id", "INTEGER", true, 0, "0", 1));
        _columnsBasketItemEntity.put("delivery_id", new e_2.a_2("delivery_id", "INTEGER", true, 0, "0", 1));
        _columnsBasketItemEntity.put("restaurant_name", new e_2.a_2("restaurant_name", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("restaurant_name_en", new e_2.a_2("restaurant_name_en", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("delivery_charge", new e_2.a_2("delivery_charge", "REAL", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("rate", new e_2.a_2("rate", "REAL", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("rate_count", new e_2.a_2("rate_count", "INTEGER", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("is_pick_up", new e_2.a_2("is_pick_up", "INTEGER", false, 0, "0", 1));
        _columnsBasketItemEntity.put("is_cash_accepted", new e_2.a_2("is_cash_accepted", "INTEGER", false, 0, "0", 1));
        _columnsBasketItemEntity.put("is_fast_delivery", new e_2.a_2("is_fast_delivery", "INTEGER", false, 0, "0", 1));
        _columnsBasketItemEntity.put("is_accepting_credit_card", new e_2.a_2("is_accepting_credit_card", "INTEGER", false, 0, "0", 1));
        _columnsBasketItemEntity.put("discount", new e_2.a_2("discount", "REAL", false, 0, "0.0", 1));
        _columnsBasketItemEntity.put("status", new e_2.a_2("status", "TEXT", false, 0, "'ready'", 1));
        _columnsBasketItemEntity.put("kitchen_strings", new e_2.a_2("kitchen_strings", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("kitchen_strings_en", new e_2.a_2("kitchen_strings_en", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("delivery_time", new e_2.a_2("delivery_time", "INTEGER", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("delivery_option", new e_2.a_2("delivery_option", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("last_time_estimation", new e_2.a_2("last_time_estimation", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("time_estimation_showing", new e_2.a_2("time_estimation_showing", "INTEGER", false, 0, "0", 1));
        _columnsBasketItemEntity.put("time_estimation", new e_2.a_2("time_estimation", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("rider_tip_amount", new e_2.a_2("rider_tip_amount", "REAL", false, 0, "NULL", 1));
        final HashSet<e_2.c_2> _foreignKeysBasketItemEntity = new HashSet<e_2.c_2>(1);
        // Mirrors the FOREIGN KEY clause of BasketItemEntity. Changing the clause without this
        // entry, or this entry without the clause, fails validation.
        _foreignKeysBasketItemEntity.add(new e_2.c_2("BasketEntity", "CASCADE", "NO ACTION", Arrays.asList("basket_branch_id"), Arrays.asList("branch_id")));
        final HashSet<e_2.e_3> _indicesBasketItemEntity = new HashSet<e_2.e_3>(1);
        // The index name and its column must match the CREATE INDEX statement in createAllTables.
        _indicesBasketItemEntity.add(new e_2.e_3("index_BasketItemEntity_basket_branch_id", false, Arrays.asList("basket_branch_id"), Arrays.asList("ASC")));
        final e_2 _infoBasketItemEntity = new e_2("BasketItemEntity", _columnsBasketItemEntity, _foreignKeysBasketItemEntity, _indicesBasketItemEntity);
        final e_2 _existingBasketItemEntity = e_2.a(db, "BasketItemEntity");
        if (! _infoBasketItemEntity.equals(_existingBasketItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BasketItemEntity(com.velrerex.storage.entity.BasketItemEntity).\n"
                  + " Expected:\n" + _infoBasketItemEntity + "\n"
                  + " Found:\n" + _existingBasketItemEntity);
        }
        final HashMap<String, e_2.a_2> _columnsDaldaRiaEntity = new HashMap<String, e_2.a_2>(4);
        _columnsDaldaRiaEntity.put("slug", new e_2.a_2("slug", "TEXT", true, 1, null, 1));
        _columnsDaldaRiaEntity.put("backgroundColor", new e_2.a_2("backgroundColor", "TEXT", true, 0, null, 1));
        _columnsDaldaRiaEntity.put("deeplink", new e_2.a_2("deeplink", "TEXT", false, 0, null, 1));
        _columnsDaldaRiaEntity.put("imageUrl", new e_2.a_2("imageUrl", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysDaldaRiaEntity = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesDaldaRiaEntity = new HashSet<e_2.e_3>(0);
        final e_2 _infoDaldaRiaEntity = new e_2("DaldaRiaEntity", _columnsDaldaRiaEntity, _foreignKeysDaldaRiaEntity, _indicesDaldaRiaEntity);
        final e_2 _existingDaldaRiaEntity = e_2.a(db, "DaldaRiaEntity");
        if (! _infoDaldaRiaEntity.equals(_existingDaldaRiaEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DaldaRiaEntity(com.velrerex.storage.entity.DaldaRiaEntity).\n"
                  + " Expected:\n" + _infoDaldaRiaEntity + "\n"
                  + " Found:\n" + _existingDaldaRiaEntity);
        }
        final HashMap<String, e_2.a_2> _columnsFwfEntity = new HashMap<String, e_2.a_2>(3);
        _columnsFwfEntity.put("primary_id", new e_2.a_2("primary_id", "TEXT", true, 1, null, 1));
        _columnsFwfEntity.put("variation", new e_2.a_2("variation", "BLOB", false, 0, "NULL", 1));
        _columnsFwfEntity.put("abtest", new e_2.a_2("abtest", "INTEGER", false, 0, "NULL", 1));
        final HashSet<e_2.c_2> _foreignKeysFwfEntity = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesFwfEntity = new HashSet<e_2.e_3>(0);
        final e_2 _infoFwfEntity = new e_2("FwfEntity", _columnsFwfEntity, _foreignKeysFwfEntity, _indicesFwfEntity);
        final e_2 _existingFwfEntity = e_2.a(db, "FwfEntity");
        if (! _infoFwfEntity.equals(_existingFwfEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FwfEntity(com.velrerex.storage.entity.FwfEntity).\n"
                  + " Expected:\n" + _infoFwfEntity + "\n"
                  + " Found:\n" + _existingFwfEntity);
        }
        // Reached only when all fourteen tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d38f5550e5ba093e027e29447b978339", "4283e02b538aa3f26452a344888aee54");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final k_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public HomeDao homeDao() {
    // Same single-instance pattern as basketRepository, building HomeDaoImpl once.
    if (homeDao != null) {
      return homeDao;
    } else {
      synchronized(this) {
        if(homeDao == null) {
          homeDao = new HomeDaoImpl(this);
        }
        return homeDao;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    // Same single-instance pattern, building PlaceDaoImpl once.
    if (voucherOnboardingVisitorDao != null) {
      return voucherOnboardingVisitorDao;
    } else {
      synchronized(this) {
        if(voucherOnboardingVisitorDao == null) {
          voucherOnboardingVisitorDao = new PlaceDaoImpl(this);
        }
        return voucherOnboardingVisitorDao;
      }
    }
  }

  @Override
  public AddressRepository addressRepository() {
    // Same single-instance pattern, building SpecificAddressDaoImpl once.
    if (placeDao != null) {
      return placeDao;
    } else {
      synchronized(this) {
        if(placeDao == null) {
          placeDao = new SpecificAddressDaoImpl(this);
        }
        return placeDao;
      }
    }
  }

  @Override
  public VoucherOnboardingDao voucherOnboardingDao() {
    // Same single-instance pattern, building VoucherOnboardingDaoImpl once.
    if (specificAddressDao != null) {
      return specificAddressDao;
    } else {
      synchronized(this) {
        if(specificAddressDao == null) {
          specificAddressDao = new VoucherOnboardingDaoImpl(this);
        }
        return specificAddressDao;
      }
    }
  }

  @Override
  public List<k3.a_2> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so this list is empty. It pairs with the empty set
    // returned by getRequiredAutoMigrationSpecs.
    return Arrays.asList();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the classes its implementation reports. Room checks this map
    // against the converters added to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AddressRepository.class, SpecificAddressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, PlaceDaoImpl.getRequiredTables());
    _typeConvertersMap.put(VoucherOnboardingDao.class, VoucherOnboardingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, WalletTransactionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HomeDao.class, HomeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BasketRepository.class, BasketDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FlagsRepository.class, FwfDaoImpl.getRequiredTables());
    return _typeConvertersMap;
  }

  @Override
  public TransactionDao transactionDao() {
    // Same single-instance pattern, building WalletTransactionDaoImpl once.
    if (walletTransactionDao != null) {
      return walletTransactionDao;
    } else {
      synchronized(this) {
        if(walletTransactionDao == null) {
          walletTransactionDao = new WalletTransactionDaoImpl(this);
        }
        return walletTransactionDao;
      }
    }
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // Empty because getAutoMigrations declares no automatic migrations, so no specs are needed.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }


}
