/*
 * Implements the app's Room database: it creates, drops, validates and opens fourteen SQLite
 * tables at schema version 14, and hands out one DAO instance for each of seven DAO interfaces.
 * The framework calls createOpenHelper to get a SupportSQLiteOpenHelper. The helper's callback
 * runs createAllTables on a new file and dropAllTables on a destructive migration. After creating
 * or migrating, it runs onValidateSchema to compare each table's live layout with the expected
 * one. onOpen then turns on foreign keys and starts the InvalidationTracker, which watches the
 * same table names that clearAllTables empties. Each getDao method builds its implementation
 * lazily under the instance lock and caches it in a volatile field, passing this database so every
 * DAO shares one open helper.
 */
package com.velrerex.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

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

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Supplies the abstract DAO accessors and schema hooks of AppDatabase. The cached DAO fields below
 * are shared by all threads, and the schema lives in the anonymous delegate built in
 * createOpenHelper.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the SpecificAddressDaoImpl that getDaoFive returns. Each DAO field is filled on
   * first request and then kept. Being volatile lets the unlocked first read see an instance that
   * another thread fully built.
   */
  private volatile AddressRepository placeDao;

  /**
   * Holds the PlaceDaoImpl that getDaoFour returns.
   */
  private volatile AddressDao voucherOnboardingVisitorDao;

  /**
   * Holds the VoucherOnboardingDaoImpl that getDaoSix returns.
   */
  private volatile VoucherOnboardingDao specificAddressDao;

  /**
   * Holds the WalletTransactionDaoImpl that getDaoSeven returns.
   */
  private volatile TransactionDao walletTransactionDao;

  /**
   * Holds the HomeDaoImpl that getDaoThree returns. It is null until the first request and is
   * never replaced after that.
   */
  private volatile HomeDao homeDao;

  /**
   * Holds the BasketDaoImpl that getDaoOne returns. It is read without the lock first, so it is
   * volatile to let readers see a fully constructed instance.
   */
  private volatile BasketRepository basketDao;

  /**
   * Holds the FwfDaoImpl that getDaoTwo returns.
   */
  private volatile FlagsRepository basketItemDao;

  /**
   * Returns one shared BasketDaoImpl using double-checked locking. Example: two threads call at
   * once and both see null, so both head for the lock. The first enters, builds the DAO and stores
   * it. The second then enters, finds the field set and returns that same object. Every caller
   * therefore gets one instance.
   */
  @Override
  public BasketRepository getDaoOne() {
    // Fast path: once the field is set it never changes again, so later calls take no lock at all.
    if (basketDao != null) {
      return basketDao;
    } else {
      synchronized(this) {
        // Re-check under the lock, because another thread may have built the DAO while this one
        // waited. Without it, a second instance would overwrite the first.
        if(basketDao == null) {
          // Passing this ties the DAO to this database's open helper, transactions and
          // invalidation tracker.
          basketDao = new BasketDaoImpl(this);
        }
        return basketDao;
      }
    }
  }

  /**
   * Returns the shared FwfDaoImpl as the FlagsRepository. It is built at most once, the first time
   * it is asked for.
   */
  @Override
  public FlagsRepository getDaoTwo() {
    // Same single-instance pattern as getDaoOne, building FwfDaoImpl once.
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

  /**
   * Empties every table in one transaction, then compacts the database file. The table list must
   * match the one in createInvalidationTracker and createAllTables, or a table would be left
   * holding rows.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    // The writable database is fetched before the transaction so the same handle serves the
    // deletes and the cleanup in the finally block.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // never reached and endTransaction rolls every table back, leaving the data as it was.
      super.beginTransaction();
      // Postpones foreign key checks until commit, so the order of the DELETE statements cannot
      // cause a constraint failure partway through. By commit every table is empty and no
      // reference dangles. The setting lapses when the transaction ends.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deletes have no WHERE clause, so each statement removes every row of its table.
      _db.execSQL("DELETE FROM `Place`");
      _db.execSQL("DELETE FROM `VoucherOnboardingVisitor`");
      _db.execSQL("DELETE FROM `SpecificAddress`");
      _db.execSQL("DELETE FROM `WalletTransactionEntity`");
      _db.execSQL("DELETE FROM `HomeEntity`");
      _db.execSQL("DELETE FROM `HomeModuleEntity`");
      _db.execSQL("DELETE FROM `SwimlaneEntity`");
      _db.execSQL("DELETE FROM `SwimlaneItemEntity`");
      _db.execSQL("DELETE FROM `ProductEntity`");
      _db.execSQL("DELETE FROM `VendorEntity`");
      // Deleting BasketEntity rows also deletes their BasketItemEntity rows through the ON DELETE
      // CASCADE key, so the next statement may find that table already empty.
      _db.execSQL("DELETE FROM `BasketEntity`");
      _db.execSQL("DELETE FROM `BasketItemEntity`");
      _db.execSQL("DELETE FROM `DaldaRiaEntity`");
      _db.execSQL("DELETE FROM `FwfEntity`");
      // Marks the transaction for commit only after all fourteen deletes succeed.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. It commits only if setTransactionSuccessful was
      // reached, and otherwise rolls back.
      super.endTransaction();
      // A full WAL checkpoint copies the logged changes into the main database file. The returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already held an outer transaction,
      // the endTransaction above did not finish it, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Names the fourteen tables whose changes observers can watch. There are no shadow tables and no
   * views, so both maps start empty. A table added to the schema also needs its name here, or
   * writes to it will not reach observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Place","VoucherOnboardingVisitor","SpecificAddress","WalletTransactionEntity","HomeEntity","HomeModuleEntity","SwimlaneEntity","SwimlaneItemEntity","ProductEntity","VendorEntity","BasketEntity","BasketItemEntity","DaldaRiaEntity","FwfEntity");
  }

  /**
   * Builds the SQLite open helper whose callback holds the whole schema. The delegate's methods
   * are invoked by RoomOpenHelper as the file is created, upgraded, validated and opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 14 is the schema version this delegate describes; a file at a lower version goes
    // through migration first. The two hash strings passed after the delegate are compared with
    // the one stored in room_master_table. This detects a schema that changed without a version
    // bump.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Runs on a brand-new file only. In Place, address_id is the one required column and the
        // primary key; the other three accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`address_id` INTEGER NOT NULL, `address_details` TEXT, `language` TEXT, `date` TEXT, PRIMARY KEY(`address_id`))");
        // A table holding nothing but a required integer key, so each user_id appears at most
        // once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VoucherOnboardingVisitor` (`user_id` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // The primary key is the text specific_type, so the table holds at most one row per type.
        // id and user_id default to 0, while the other optional columns default to NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SpecificAddress` (`id` INTEGER DEFAULT 0, `user_id` INTEGER DEFAULT 0, `local_id` INTEGER DEFAULT NULL, `name` TEXT DEFAULT NULL, `latitude` REAL DEFAULT NULL, `longitude` REAL DEFAULT NULL, `description` TEXT DEFAULT NULL, `specific_type` TEXT NOT NULL, `specific_type_name` TEXT DEFAULT NULL, `local` TEXT DEFAULT NULL, `googleLocale` TEXT DEFAULT NULL, PRIMARY KEY(`specific_type`))");
        // transaction_id is the key; user_id and transaction_type are required, while dateTime may
        // be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WalletTransactionEntity` (`transaction_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, `dateTime` TEXT, PRIMARY KEY(`transaction_id`))");
        // The single column is also the primary key, so each distinct homeGridWidth value is one
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`homeGridWidth` INTEGER NOT NULL, PRIMARY KEY(`homeGridWidth`))");
        // Only id, homeModuleHomeId and showLabels are required; every other column defaults to
        // NULL when an insert omits it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeModuleEntity` (`id` INTEGER NOT NULL, `homeModuleHomeId` INTEGER NOT NULL, `slug` TEXT DEFAULT NULL, `title` TEXT DEFAULT NULL, `swimlaneConfig` TEXT DEFAULT NULL, `backgroundColor` TEXT DEFAULT NULL, `textColor` TEXT DEFAULT NULL, `state` TEXT DEFAULT NULL, `redirection` TEXT DEFAULT NULL, `cornerImage` TEXT DEFAULT NULL, `verticals` TEXT DEFAULT NULL, `startingPoint` TEXT DEFAULT NULL, `size` TEXT DEFAULT NULL, `redirectionMetadata` TEXT DEFAULT NULL, `homeSearchEnabled` INTEGER DEFAULT NULL, `subtitle` TEXT DEFAULT NULL, `showLabels` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite assign ids that are never reused, even after rows are
        // deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SwimlaneEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestId` TEXT NOT NULL)");
        // Keyed by a text id. All columns except layout and meta are required, and ranking is
        // stored as an integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SwimlaneItemEntity` (`id` TEXT NOT NULL, `swimlaneItemSwimlaneId` TEXT NOT NULL, `headline` TEXT NOT NULL, `strategy` TEXT NOT NULL, `ranking` INTEGER NOT NULL, `swimlaneType` TEXT NOT NULL, `layout` TEXT DEFAULT NULL, `meta` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductEntity` (`id` TEXT NOT NULL, `vendorProductId` TEXT NOT NULL, `name` TEXT, `imageUrl` TEXT, `price` TEXT, `skuId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VendorEntity` (`id` INTEGER NOT NULL, `swimlaneItemVendorId` TEXT NOT NULL, `externalId` TEXT DEFAULT NULL, `chainID` INTEGER DEFAULT NULL, `name` TEXT DEFAULT NULL, `chainType` TEXT DEFAULT NULL, `status` TEXT DEFAULT NULL, `vendorLabelEntity` TEXT DEFAULT NULL, `logo` TEXT DEFAULT NULL, `coverPhoto` TEXT DEFAULT NULL, `kitchens` TEXT DEFAULT NULL, `rating` TEXT DEFAULT NULL, `rateCount` INTEGER DEFAULT NULL, `minimumOrder` TEXT DEFAULT NULL, `ncrToken` TEXT DEFAULT NULL, `vendorPromotionEntity` TEXT DEFAULT NULL, `deliveryEntity` TEXT DEFAULT NULL, `distanceEntity` TEXT DEFAULT NULL, `timeEstimationEntity` TEXT DEFAULT NULL, `vertical` TEXT DEFAULT NULL, `metaEntity` TEXT DEFAULT NULL, `locationEntity` TEXT DEFAULT NULL, `newTag` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        // is_selected defaults to 0 when an insert leaves it out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BasketEntity` (`branch_id` INTEGER NOT NULL, `is_selected` INTEGER DEFAULT 0, PRIMARY KEY(`branch_id`))");
        // Each item belongs to a BasketEntity row through basket_branch_id. With foreign keys
        // turned on in onOpen, deleting a basket deletes its items, and inserting an item whose
        // basket_branch_id has no matching branch_id fails. The column `order` is quoted because
        // ORDER is an SQL keyword. cart_id defaults to the text '0' and status to 'ready'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BasketItemEntity` (`cart_id` TEXT NOT NULL DEFAULT '0', `basket_branch_id` INTEGER NOT NULL, `order` TEXT DEFAULT NULL, `total_price` REAL NOT NULL DEFAULT 0.0, `minimum_charge` REAL NOT NULL DEFAULT 0.0, `restaurant_id` INTEGER NOT NULL DEFAULT 0, `delivery_id` INTEGER NOT NULL DEFAULT 0, `restaurant_name` TEXT DEFAULT NULL, `restaurant_name_en` TEXT DEFAULT NULL, `delivery_charge` REAL DEFAULT NULL, `rate` REAL DEFAULT NULL, `rate_count` INTEGER DEFAULT NULL, `is_pick_up` INTEGER DEFAULT 0, `is_cash_accepted` INTEGER DEFAULT 0, `is_fast_delivery` INTEGER DEFAULT 0, `is_accepting_credit_card` INTEGER DEFAULT 0, `discount` REAL DEFAULT 0.0, `status` TEXT DEFAULT 'ready', `kitchen_strings` TEXT DEFAULT NULL, `kitchen_strings_en` TEXT DEFAULT NULL, `delivery_time` INTEGER DEFAULT NULL, `delivery_option` TEXT DEFAULT NULL, `last_time_estimation` TEXT DEFAULT NULL, `time_estimation_showing` INTEGER DEFAULT 0, `time_estimation` TEXT DEFAULT NULL, `rider_tip_amount` REAL DEFAULT NULL, PRIMARY KEY(`cart_id`), FOREIGN KEY(`basket_branch_id`) REFERENCES `BasketEntity`(`branch_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the foreign key column, so the cascade and lookups by basket avoid a full table
        // scan. onValidateSchema expects this exact index name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_BasketItemEntity_basket_branch_id` ON `BasketItemEntity` (`basket_branch_id`)");
        // Keyed by slug; only deeplink may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DaldaRiaEntity` (`slug` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `deeplink` TEXT, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`slug`))");
        // variation holds raw bytes and may be NULL, as may abtest.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FwfEntity` (`primary_id` TEXT NOT NULL, `variation` BLOB DEFAULT NULL, `abtest` INTEGER DEFAULT NULL, PRIMARY KEY(`primary_id`))");
        // Bookkeeping table that the helper reads on open to compare the stored identity hash with
        // the one this code expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so running creation again overwrites it instead of
        // adding a duplicate. The hash must equal the first one passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd38f5550e5ba093e027e29447b978339')");
      }

      // Used when the builder allows destructive migration and no migration path exists. Every
      // table is dropped and the registered callbacks are told. The helper then rebuilds the
      // schema through createAllTables, so all stored data is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets this run on a file that is missing some tables without throwing.
        db.execSQL("DROP TABLE IF EXISTS `Place`");
        db.execSQL("DROP TABLE IF EXISTS `VoucherOnboardingVisitor`");
        db.execSQL("DROP TABLE IF EXISTS `SpecificAddress`");
        db.execSQL("DROP TABLE IF EXISTS `WalletTransactionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `HomeEntity`");
        db.execSQL("DROP TABLE IF EXISTS `HomeModuleEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SwimlaneEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SwimlaneItemEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ProductEntity`");
        db.execSQL("DROP TABLE IF EXISTS `VendorEntity`");
        db.execSQL("DROP TABLE IF EXISTS `BasketEntity`");
        db.execSQL("DROP TABLE IF EXISTS `BasketItemEntity`");
        db.execSQL("DROP TABLE IF EXISTS `DaldaRiaEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FwfEntity`");
        // The null check covers a database built without callbacks.
        if (mCallbacks != null) {
          // The size is read once, and callbacks run in the order they were registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to the registered callbacks,
      // which is where initial rows could be seeded.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs every time the file is opened, after any creation, migration and validation.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection on the base class before anything else uses it.
        mDatabase = db;
        // SQLite leaves foreign key enforcement off on each new connection. This line is what
        // makes the BasketItemEntity cascade and reference checks take effect.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change tracking that the InvalidationTracker needs on this connection.
        // Observers are notified of writes only after this.
        internalInitInvalidationTracker(db);
        // Callbacks see the database only after foreign keys and tracking are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step. It removes full-text search sync triggers so that
      // migrations can alter tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to happen here; the schema check follows separately in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the tables one by one, in the same order as createAllTables, and returns on the
      // first mismatch, so a failure names only that table. Success requires all fourteen to
      // match. For each table, the expected TableInfo is built from column, foreign key and index
      // descriptions and compared with TableInfo.read, which reads the live schema. Example: if a
      // migrated file's Place table lacked the date column, the very first comparison fails. The
      // result then carries Place's expected and found layouts and the later tables are never
      // read.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each expected table layout is compared with the one read from the database.
        final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(4);
        // Arguments are the column name, declared type, not-null flag, position within the primary
        // key (0 when not part of it) and default value. A null default means the CREATE statement
        // has no DEFAULT clause, which differs from the text NULL used for columns declared
        // DEFAULT NULL.
        _columnsPlace.put("address_id", new TableInfo.Column("address_id", "INTEGER", true, 1, null, 1));
        _columnsPlace.put("address_details", new TableInfo.Column("address_details", "TEXT", false, 0, null, 1));
        _columnsPlace.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsPlace.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlace = new TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        // Reads the column, foreign key and index layout actually present in the file for this
        // table name.
        final TableInfo _existingPlace = TableInfo.read(db, "Place");
        if (! _infoPlace.equals(_existingPlace)) {
          // The message starts with the table and entity class, then prints the expected and found
          // layouts one after the other so the difference can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "Place(com.velrerex.storage.entity.Place).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        final HashMap<String, TableInfo.Column> _columnsVoucherOnboardingVisitor = new HashMap<String, TableInfo.Column>(1);
        _columnsVoucherOnboardingVisitor.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoucherOnboardingVisitor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoucherOnboardingVisitor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoucherOnboardingVisitor = new TableInfo("VoucherOnboardingVisitor", _columnsVoucherOnboardingVisitor, _foreignKeysVoucherOnboardingVisitor, _indicesVoucherOnboardingVisitor);
        final TableInfo _existingVoucherOnboardingVisitor = TableInfo.read(db, "VoucherOnboardingVisitor");
        if (! _infoVoucherOnboardingVisitor.equals(_existingVoucherOnboardingVisitor)) {
          return new RoomOpenHelper.ValidationResult(false, "VoucherOnboardingVisitor(com.velrerex.storage.entity.VoucherOnboardingVisitor).\n"
                  + " Expected:\n" + _infoVoucherOnboardingVisitor + "\n"
                  + " Found:\n" + _existingVoucherOnboardingVisitor);
        }
        final HashMap<String, TableInfo.Column> _columnsSpecificAddress = new HashMap<String, TableInfo.Column>(11);
        // These defaults, the text 0 and NULL, must match the DEFAULT clauses in createAllTables
        // exactly, because the comparison includes default values.
        _columnsSpecificAddress.put("id", new TableInfo.Column("id", "INTEGER", false, 0, "0", 1));
        _columnsSpecificAddress.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", 1));
        _columnsSpecificAddress.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 0, "NULL", 1));
        _columnsSpecificAddress.put("name", new TableInfo.Column("name", "TEXT", false, 0, "NULL", 1));
        _columnsSpecificAddress.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, "NULL", 1));
        _columnsSpecificAddress.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, "NULL", 1));
        _columnsSpecificAddress.put("description", new TableInfo.Column("description", "TEXT", false, 0, "NULL", 1));
        // specific_type is the only primary key column, so its key position is 1.
        _columnsSpecificAddress.put("specific_type", new TableInfo.Column("specific_type", "TEXT", true, 1, null, 1));
        _columnsSpecificAddress.put("specific_type_name", new TableInfo.Column("specific_type_name", "TEXT", false, 0, "NULL", 1));
        _columnsSpecificAddress.put("local", new TableInfo.Column("local", "TEXT", false, 0, "NULL", 1));
        _columnsSpecificAddress.put("googleLocale", new TableInfo.Column("googleLocale", "TEXT", false, 0, "NULL", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecificAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecificAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecificAddress = new TableInfo("SpecificAddress", _columnsSpecificAddress, _foreignKeysSpecificAddress, _indicesSpecificAddress);
        final TableInfo _existingSpecificAddress = TableInfo.read(db, "SpecificAddress");
        if (! _infoSpecificAddress.equals(_existingSpecificAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "SpecificAddress(com.velrerex.hs_core.model.location.SpecificAddress).\n"
                  + " Expected:\n" + _infoSpecificAddress + "\n"
                  + " Found:\n" + _existingSpecificAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsWalletTransactionEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsWalletTransactionEntity.put("transaction_id", new TableInfo.Column("transaction_id", "INTEGER", true, 1, null, 1));
        // user_id is not null but is not part of the key, hence position 0.
        _columnsWalletTransactionEntity.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsWalletTransactionEntity.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", true, 0, null, 1));
        _columnsWalletTransactionEntity.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletTransactionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletTransactionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletTransactionEntity = new TableInfo("WalletTransactionEntity", _columnsWalletTransactionEntity, _foreignKeysWalletTransactionEntity, _indicesWalletTransactionEntity);
        final TableInfo _existingWalletTransactionEntity = TableInfo.read(db, "WalletTransactionEntity");
        if (! _infoWalletTransactionEntity.equals(_existingWalletTransactionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WalletTransactionEntity(com.velrerex.storage.entity.WalletTransactionEntity).\n"
                  + " Expected:\n" + _infoWalletTransactionEntity + "\n"
                  + " Found:\n" + _existingWalletTransactionEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeEntity = new HashMap<String, TableInfo.Column>(1);
        // The key column of a one-column table, so it is both required and at key position 1.
        _columnsHomeEntity.put("homeGridWidth", new TableInfo.Column("homeGridWidth", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeEntity = new TableInfo("HomeEntity", _columnsHomeEntity, _foreignKeysHomeEntity, _indicesHomeEntity);
        final TableInfo _existingHomeEntity = TableInfo.read(db, "HomeEntity");
        if (! _infoHomeEntity.equals(_existingHomeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeEntity(com.velrerex.storage.entity.HomeEntity).\n"
                  + " Expected:\n" + _infoHomeEntity + "\n"
                  + " Found:\n" + _existingHomeEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeModuleEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsHomeModuleEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHomeModuleEntity.put("homeModuleHomeId", new TableInfo.Column("homeModuleHomeId", "INTEGER", true, 0, null, 1));
        _columnsHomeModuleEntity.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("swimlaneConfig", new TableInfo.Column("swimlaneConfig", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("state", new TableInfo.Column("state", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("redirection", new TableInfo.Column("redirection", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("cornerImage", new TableInfo.Column("cornerImage", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("verticals", new TableInfo.Column("verticals", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("startingPoint", new TableInfo.Column("startingPoint", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("size", new TableInfo.Column("size", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("redirectionMetadata", new TableInfo.Column("redirectionMetadata", "TEXT", false, 0, "NULL", 1));
        // homeSearchEnabled is an INTEGER column that may be NULL, unlike showLabels which is
        // required.
        _columnsHomeModuleEntity.put("homeSearchEnabled", new TableInfo.Column("homeSearchEnabled", "INTEGER", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, "NULL", 1));
        _columnsHomeModuleEntity.put("showLabels", new TableInfo.Column("showLabels", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeModuleEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeModuleEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeModuleEntity = new TableInfo("HomeModuleEntity", _columnsHomeModuleEntity, _foreignKeysHomeModuleEntity, _indicesHomeModuleEntity);
        final TableInfo _existingHomeModuleEntity = TableInfo.read(db, "HomeModuleEntity");
        if (! _infoHomeModuleEntity.equals(_existingHomeModuleEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeModuleEntity(com.velrerex.storage.entity.HomeModuleEntity).\n"
                  + " Expected:\n" + _infoHomeModuleEntity + "\n"
                  + " Found:\n" + _existingHomeModuleEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSwimlaneEntity = new HashMap<String, TableInfo.Column>(2);
        // The expected layout records only type, nullability, key position and default, so the
        // AUTOINCREMENT keyword in createAllTables needs no entry here.
        _columnsSwimlaneEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSwimlaneEntity.put("requestId", new TableInfo.Column("requestId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSwimlaneEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSwimlaneEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSwimlaneEntity = new TableInfo("SwimlaneEntity", _columnsSwimlaneEntity, _foreignKeysSwimlaneEntity, _indicesSwimlaneEntity);
        final TableInfo _existingSwimlaneEntity = TableInfo.read(db, "SwimlaneEntity");
        if (! _infoSwimlaneEntity.equals(_existingSwimlaneEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SwimlaneEntity(com.velrerex.storage.entity.SwimlaneEntity).\n"
                  + " Expected:\n" + _infoSwimlaneEntity + "\n"
                  + " Found:\n" + _existingSwimlaneEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSwimlaneItemEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsSwimlaneItemEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSwimlaneItemEntity.put("swimlaneItemSwimlaneId", new TableInfo.Column("swimlaneItemSwimlaneId", "TEXT", true, 0, null, 1));
        _columnsSwimlaneItemEntity.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, null, 1));
        _columnsSwimlaneItemEntity.put("strategy", new TableInfo.Column("strategy", "TEXT", true, 0, null, 1));
        // ranking is the one required INTEGER column besides the key columns of other tables; the
        // rest here are TEXT.
        _columnsSwimlaneItemEntity.put("ranking", new TableInfo.Column("ranking", "INTEGER", true, 0, null, 1));
        _columnsSwimlaneItemEntity.put("swimlaneType", new TableInfo.Column("swimlaneType", "TEXT", true, 0, null, 1));
        _columnsSwimlaneItemEntity.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, "NULL", 1));
        _columnsSwimlaneItemEntity.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, "NULL", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSwimlaneItemEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSwimlaneItemEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSwimlaneItemEntity = new TableInfo("SwimlaneItemEntity", _columnsSwimlaneItemEntity, _foreignKeysSwimlaneItemEntity, _indicesSwimlaneItemEntity);
        final TableInfo _existingSwimlaneItemEntity = TableInfo.read(db, "SwimlaneItemEntity");
        if (! _infoSwimlaneItemEntity.equals(_existingSwimlaneItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SwimlaneItemEntity(com.velrerex.storage.entity.SwimlaneItemEntity).\n"
                  + " Expected:\n" + _infoSwimlaneItemEntity + "\n"
                  + " Found:\n" + _existingSwimlaneItemEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsProductEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsProductEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsProductEntity.put("vendorProductId", new TableInfo.Column("vendorProductId", "TEXT", true, 0, null, 1));
        // These optional columns have a null default, matching plain TEXT columns that were
        // created without a DEFAULT clause.
        _columnsProductEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("skuId", new TableInfo.Column("skuId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductEntity = new TableInfo("ProductEntity", _columnsProductEntity, _foreignKeysProductEntity, _indicesProductEntity);
        final TableInfo _existingProductEntity = TableInfo.read(db, "ProductEntity");
        if (! _infoProductEntity.equals(_existingProductEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductEntity(com.velrerex.storage.entity.ProductEntity).\n"
                  + " Expected:\n" + _infoProductEntity + "\n"
                  + " Found:\n" + _existingProductEntity);
        }
        // Twenty-three columns, matching the map's initial capacity. Only id and
        // swimlaneItemVendorId are required.
        final HashMap<String, TableInfo.Column> _columnsVendorEntity = new HashMap<String, TableInfo.Column>(23);
        _columnsVendorEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVendorEntity.put("swimlaneItemVendorId", new TableInfo.Column("swimlaneItemVendorId", "TEXT", true, 0, null, 1));
        _columnsVendorEntity.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("chainID", new TableInfo.Column("chainID", "INTEGER", false, 0, "NULL", 1));
        _columnsVendorEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("chainType", new TableInfo.Column("chainType", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("vendorLabelEntity", new TableInfo.Column("vendorLabelEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("coverPhoto", new TableInfo.Column("coverPhoto", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("kitchens", new TableInfo.Column("kitchens", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("rateCount", new TableInfo.Column("rateCount", "INTEGER", false, 0, "NULL", 1));
        _columnsVendorEntity.put("minimumOrder", new TableInfo.Column("minimumOrder", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("ncrToken", new TableInfo.Column("ncrToken", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("vendorPromotionEntity", new TableInfo.Column("vendorPromotionEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("deliveryEntity", new TableInfo.Column("deliveryEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("distanceEntity", new TableInfo.Column("distanceEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("timeEstimationEntity", new TableInfo.Column("timeEstimationEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("vertical", new TableInfo.Column("vertical", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("metaEntity", new TableInfo.Column("metaEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("locationEntity", new TableInfo.Column("locationEntity", "TEXT", false, 0, "NULL", 1));
        _columnsVendorEntity.put("newTag", new TableInfo.Column("newTag", "TEXT", false, 0, "NULL", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVendorEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVendorEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVendorEntity = new TableInfo("VendorEntity", _columnsVendorEntity, _foreignKeysVendorEntity, _indicesVendorEntity);
        final TableInfo _existingVendorEntity = TableInfo.read(db, "VendorEntity");
        if (! _infoVendorEntity.equals(_existingVendorEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VendorEntity(com.velrerex.storage.entity.VendorEntity).\n"
                  + " Expected:\n" + _infoVendorEntity + "\n"
                  + " Found:\n" + _existingVendorEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsBasketEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsBasketEntity.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", true, 1, null, 1));
        // is_selected is optional with default 0, matching DEFAULT 0 in the CREATE statement.
        _columnsBasketEntity.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", false, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasketEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasketEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasketEntity = new TableInfo("BasketEntity", _columnsBasketEntity, _foreignKeysBasketEntity, _indicesBasketEntity);
        final TableInfo _existingBasketEntity = TableInfo.read(db, "BasketEntity");
        if (! _infoBasketEntity.equals(_existingBasketEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BasketEntity(com.velrerex.storage.entity.BasketEntity).\n"
                  + " Expected:\n" + _infoBasketEntity + "\n"
                  + " Found:\n" + _existingBasketEntity);
        }
        // Twenty-six columns plus one foreign key and one index. This is the only table whose
        // expected sets are not empty.
        final HashMap<String, TableInfo.Column> _columnsBasketItemEntity = new HashMap<String, TableInfo.Column>(26);
        // Text defaults keep their quotes, as in '0' and later 'ready', because they must equal
        // the default as written in the CREATE statement.
        _columnsBasketItemEntity.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 1, "'0'", 1));
        _columnsBasketItemEntity.put("basket_branch_id", new TableInfo.Column("basket_branch_id", "INTEGER", true, 0, null, 1));
        _columnsBasketItemEntity.put("order", new TableInfo.Column("order", "TEXT", false, 0, "NULL", 1));
        // Money columns such as total_price are REAL, required, and default to 0.0.
        _columnsBasketItemEntity.put("total_price", new TableInfo.Column("total_price", "REAL", true, 0, "0.0", 1));
        _columnsBasketItemEntity.put("minimum_charge", new TableInfo.Column("minimum_charge", "REAL", true, 0, "0.0", 1));
        _columnsBasketItemEntity.put("restaurant_id", new TableInfo.Column("restaurant_id", "INTEGER", true, 0, "0", 1));
        _columnsBasketItemEntity.put("delivery_id", new TableInfo.Column("delivery_id", "INTEGER", true, 0, "0", 1));
        _columnsBasketItemEntity.put("restaurant_name", new TableInfo.Column("restaurant_name", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("restaurant_name_en", new TableInfo.Column("restaurant_name_en", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("delivery_charge", new TableInfo.Column("delivery_charge", "REAL", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("rate", new TableInfo.Column("rate", "REAL", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("rate_count", new TableInfo.Column("rate_count", "INTEGER", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("is_pick_up", new TableInfo.Column("is_pick_up", "INTEGER", false, 0, "0", 1));
        _columnsBasketItemEntity.put("is_cash_accepted", new TableInfo.Column("is_cash_accepted", "INTEGER", false, 0, "0", 1));
        _columnsBasketItemEntity.put("is_fast_delivery", new TableInfo.Column("is_fast_delivery", "INTEGER", false, 0, "0", 1));
        _columnsBasketItemEntity.put("is_accepting_credit_card", new TableInfo.Column("is_accepting_credit_card", "INTEGER", false, 0, "0", 1));
        _columnsBasketItemEntity.put("discount", new TableInfo.Column("discount", "REAL", false, 0, "0.0", 1));
        _columnsBasketItemEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, "'ready'", 1));
        _columnsBasketItemEntity.put("kitchen_strings", new TableInfo.Column("kitchen_strings", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("kitchen_strings_en", new TableInfo.Column("kitchen_strings_en", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("delivery_time", new TableInfo.Column("delivery_time", "INTEGER", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("delivery_option", new TableInfo.Column("delivery_option", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("last_time_estimation", new TableInfo.Column("last_time_estimation", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("time_estimation_showing", new TableInfo.Column("time_estimation_showing", "INTEGER", false, 0, "0", 1));
        _columnsBasketItemEntity.put("time_estimation", new TableInfo.Column("time_estimation", "TEXT", false, 0, "NULL", 1));
        _columnsBasketItemEntity.put("rider_tip_amount", new TableInfo.Column("rider_tip_amount", "REAL", false, 0, "NULL", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasketItemEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the parent table, the ON DELETE action, the ON UPDATE action, the child
        // columns and the parent columns. Each must match the FOREIGN KEY clause in
        // createAllTables.
        _foreignKeysBasketItemEntity.add(new TableInfo.ForeignKey("BasketEntity", "CASCADE", "NO ACTION", Arrays.asList("basket_branch_id"), Arrays.asList("branch_id")));
        final HashSet<TableInfo.Index> _indicesBasketItemEntity = new HashSet<TableInfo.Index>(1);
        // The index is not unique and its single column is ascending, matching the CREATE INDEX
        // statement.
        _indicesBasketItemEntity.add(new TableInfo.Index("index_BasketItemEntity_basket_branch_id", false, Arrays.asList("basket_branch_id"), Arrays.asList("ASC")));
        final TableInfo _infoBasketItemEntity = new TableInfo("BasketItemEntity", _columnsBasketItemEntity, _foreignKeysBasketItemEntity, _indicesBasketItemEntity);
        final TableInfo _existingBasketItemEntity = TableInfo.read(db, "BasketItemEntity");
        if (! _infoBasketItemEntity.equals(_existingBasketItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BasketItemEntity(com.velrerex.storage.entity.BasketItemEntity).\n"
                  + " Expected:\n" + _infoBasketItemEntity + "\n"
                  + " Found:\n" + _existingBasketItemEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsDaldaRiaEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsDaldaRiaEntity.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, 1));
        _columnsDaldaRiaEntity.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", true, 0, null, 1));
        _columnsDaldaRiaEntity.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, 1));
        _columnsDaldaRiaEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDaldaRiaEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDaldaRiaEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDaldaRiaEntity = new TableInfo("DaldaRiaEntity", _columnsDaldaRiaEntity, _foreignKeysDaldaRiaEntity, _indicesDaldaRiaEntity);
        final TableInfo _existingDaldaRiaEntity = TableInfo.read(db, "DaldaRiaEntity");
        if (! _infoDaldaRiaEntity.equals(_existingDaldaRiaEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DaldaRiaEntity(com.velrerex.storage.entity.DaldaRiaEntity).\n"
                  + " Expected:\n" + _infoDaldaRiaEntity + "\n"
                  + " Found:\n" + _existingDaldaRiaEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsFwfEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsFwfEntity.put("primary_id", new TableInfo.Column("primary_id", "TEXT", true, 1, null, 1));
        // A BLOB column that may be NULL, with its NULL default written as text.
        _columnsFwfEntity.put("variation", new TableInfo.Column("variation", "BLOB", false, 0, "NULL", 1));
        _columnsFwfEntity.put("abtest", new TableInfo.Column("abtest", "INTEGER", false, 0, "NULL", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFwfEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFwfEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFwfEntity = new TableInfo("FwfEntity", _columnsFwfEntity, _foreignKeysFwfEntity, _indicesFwfEntity);
        final TableInfo _existingFwfEntity = TableInfo.read(db, "FwfEntity");
        if (! _infoFwfEntity.equals(_existingFwfEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FwfEntity(com.velrerex.storage.entity.FwfEntity).\n"
                  + " Expected:\n" + _infoFwfEntity + "\n"
                  + " Found:\n" + _existingFwfEntity);
        }
        // Reached only when all fourteen tables matched; a null message accompanies success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d38f5550e5ba093e027e29447b978339", "4283e02b538aa3f26452a344888aee54");
    // The configuration carries the context, the file name from the builder and the callback
    // above. This lets the factory open the file and route create, upgrade and open events into
    // the delegate. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so the SQLite implementation can be
    // changed without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns the shared HomeDaoImpl, built once under the same lazy locking scheme as getDaoOne.
   */
  @Override
  public HomeDao getDaoThree() {
    // Same single-instance pattern as getDaoOne, building HomeDaoImpl once.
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

  /**
   * Returns a PlaceDaoImpl as the AddressDao. It is created on first call and reused afterwards,
   * with the same re-check under the lock as getDaoOne.
   */
  @Override
  public AddressDao getDaoFour() {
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

  /**
   * Returns a SpecificAddressDaoImpl as the AddressRepository, using the same lazy single-instance
   * scheme.
   */
  @Override
  public AddressRepository getDaoFive() {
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

  /**
   * Returns a VoucherOnboardingDaoImpl as the VoucherOnboardingDao, using the same lazy
   * single-instance scheme.
   */
  @Override
  public VoucherOnboardingDao getDaoSix() {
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

  /**
   * No automatic migrations are declared, so the list is empty. Every version change must use
   * migrations supplied to the builder, or else destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Tells the framework which type converter classes each DAO needs, keyed by DAO interface. The
   * framework checks that every listed converter was supplied before the database is used.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each implementation reports its own converter list through a static method. Adding a DAO
    // means adding its entry here as well.
    _typeConvertersMap.put(AddressRepository.class, SpecificAddressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, PlaceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VoucherOnboardingDao.class, VoucherOnboardingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, WalletTransactionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HomeDao.class, HomeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BasketRepository.class, BasketDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FlagsRepository.class, FwfDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns the shared WalletTransactionDaoImpl as the TransactionDao, built once on first call
   * under the instance lock.
   */
  @Override
  public TransactionDao getDaoSeven() {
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

  /**
   * Empty because no automatic migration specs are needed; this matches the empty list from
   * getAutoMigrations.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }


}
