/*
 * Backs the app's Room database: it declares the SQL layout of thirteen tables at schema version
 * 9, checks an existing database file against that layout, and hands out one lazily built DAO per
 * interface. Room calls createOpenHelper while building the database, and the delegate inside it
 * creates the tables for a new file, drops them on a destructive migration, turns on foreign keys
 * and starts change tracking on each open, and compares every table with the expected layout.
 * createInvalidationTracker watches the same table names so observers hear about writes, and
 * clearAllTables empties those tables in one transaction. The table list is repeated in
 * createAllTables, dropAllTables, clearAllTables, createInvalidationTracker and onValidateSchema,
 * so a table that is added or removed must be changed in all five places.
 */
package com.velrerex.android.web.v6.io.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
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

import dao.AwarenessBannerDao;
import dao.VoucherDao;

/**
 * Concrete database class that Room instantiates in place of the abstract AppDatabase. Every DAO
 * getter below uses the same pattern: a volatile field, a fast unsynchronized read, then a
 * re-check inside synchronized(this). Because the lock is the database object itself, any other
 * code that synchronizes on this instance competes with the first call of each getter.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds the single BasketDao instance returned by getBasketDao. It stays null until that first
     * call. volatile makes a thread that sees a non-null value also see a fully constructed
     * object, which the unlocked first read in the getter depends on.
     */
    private volatile dao.BasketDao placeDao;

    /**
     * Caches the WalletDao returned by getWalletDao, under the same volatile, create-once rule as
     * the other DAO fields.
     */
    private volatile dao.WalletDao basketDao;

    /**
     * Caches the AwarenessBannerDao returned by getDaldaRiaDao. Its value is a DaldaRiaDao_Impl.
     */
    private volatile AwarenessBannerDao homeDao;

    /**
     * Caches the VoucherDao returned by getVoucherDao.
     */
    private volatile VoucherDao swimlaneDao;

    /**
     * Caches the HomeDao returned by getHomeDao.
     */
    private volatile dao.HomeDao addressDao;

    /**
     * Caches the CheckoutDao returned by getCheckoutDao.
     */
    private volatile checkout.CheckoutDao cacheDao;

    /**
     * Removes every row from all thirteen tables but keeps the tables, the index and the
     * room_master_table row, so the schema and its identity check survive. Either all the deletes
     * take effect or none do, because they share one transaction.
     */
    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless the database was built to allow
        // main-thread queries, because the deletes and the VACUUM can take a long time.
        super.assertNotMainThread();
        // Getting the writable database can open the file for the first time, and with it run
        // creation, migration or validation before any delete runs.
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is opened through the RoomDatabase rather than on db directly, so
            // Room's own transaction handling, including its change tracking, takes part in it.
            super.beginTransaction();
            // With deferred foreign keys, constraint violations are only checked at commit, so the
            // deletes need not follow parent-child order. Deleting from BasketEntity still fires
            // its ON DELETE CASCADE at once, so BasketItemEntity rows whose branch_id matched are
            // already gone by the time its own DELETE runs.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // A DELETE without a WHERE clause empties the table but keeps its definition.
            // SwimlaneEntity's AUTOINCREMENT counter in sqlite_sequence is not reset this way, so
            // new ids continue after the highest id ever used.
            db.execSQL("DELETE FROM `Place`");
            db.execSQL("DELETE FROM `VoucherOnboardingVisitor`");
            db.execSQL("DELETE FROM `SpecificAddress`");
            db.execSQL("DELETE FROM `WalletTransactionEntity`");
            db.execSQL("DELETE FROM `HomeEntity`");
            db.execSQL("DELETE FROM `HomeModuleEntity`");
            db.execSQL("DELETE FROM `SwimlaneEntity`");
            db.execSQL("DELETE FROM `SwimlaneItemEntity`");
            db.execSQL("DELETE FROM `ProductEntity`");
            db.execSQL("DELETE FROM `VendorEntity`");
            db.execSQL("DELETE FROM `BasketEntity`");
            db.execSQL("DELETE FROM `BasketItemEntity`");
            db.execSQL("DELETE FROM `DaldaRiaEntity`");
            // Without this mark, endTransaction rolls back every delete above.
            super.setTransactionSuccessful();
        } finally {
            // This runs in finally, so the transaction is closed even when a delete throws, and in
            // that case all the deletes are undone together.
            super.endTransaction();
            // Flush the write-ahead log and reclaim space unless an outer transaction is still open
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction, so the statement is skipped when
            // this call was made inside a caller's transaction that endTransaction did not close.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that records which tables changed, so that observing queries can re-run.
     * The table names passed in must match the real tables exactly, or writes to a table that is
     * left out will never notify anyone.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, with capacity 0, because this schema declares no FTS shadow tables
        // and no views whose underlying tables would need mapping.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Place","VoucherOnboardingVisitor","SpecificAddress","WalletTransactionEntity","HomeEntity","HomeModuleEntity","SwimlaneEntity","SwimlaneItemEntity","ProductEntity","VendorEntity","BasketEntity","BasketItemEntity","DaldaRiaEntity");
    }

    /**
     * Builds the helper that opens the database file. The RoomOpenHelper wraps a delegate holding
     * the schema logic together with the hashes used to recognise this schema, and the factory
     * from the Room configuration then produces the actual SupportSQLiteOpenHelper.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 9 is the schema version. If a file on disk holds a different version, Room runs the
        // migrations from the configuration, or drops and recreates the tables if destructive
        // migration is allowed and no migration path exists.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // createAllTables runs only for a brand-new database file. IF NOT EXISTS keeps a
                // statement from failing if a table is already there. The integer column
                // address_id alone forms Place's primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`address_id` INTEGER NOT NULL, `address_details` TEXT, `language` TEXT, `date` TEXT, PRIMARY KEY(`address_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `VoucherOnboardingVisitor` (`user_id` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
                // The primary key is the text column specific_type, so each type value can appear
                // in only one row. id and user_id fall back to 0 when an insert leaves them out,
                // while most other columns fall back to NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SpecificAddress` (`id` INTEGER DEFAULT 0, `user_id` INTEGER DEFAULT 0, `local_id` INTEGER DEFAULT NULL, `name` TEXT DEFAULT NULL, `latitude` REAL DEFAULT NULL, `longitude` REAL DEFAULT NULL, `specific_type` TEXT NOT NULL, `specific_type_name` TEXT DEFAULT NULL, `local` TEXT DEFAULT NULL, `googleLocale` TEXT DEFAULT NULL, PRIMARY KEY(`specific_type`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WalletTransactionEntity` (`transaction_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, `dateTime` TEXT, PRIMARY KEY(`transaction_id`))");
                // The table has a single column, which is also its key, so each distinct
                // homeGridWidth value is stored at most once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`homeGridWidth` INTEGER NOT NULL, PRIMARY KEY(`homeGridWidth`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `HomeModuleEntity` (`id` INTEGER NOT NULL, `homeModuleHomeId` INTEGER NOT NULL, `slug` TEXT DEFAULT NULL, `title` TEXT DEFAULT NULL, `swimlaneConfig` TEXT DEFAULT NULL, `backgroundColor` TEXT DEFAULT NULL, `textColor` TEXT DEFAULT NULL, `state` TEXT DEFAULT NULL, `redirection` TEXT DEFAULT NULL, `cornerImage` TEXT DEFAULT NULL, `verticals` TEXT DEFAULT NULL, `startingPoint` TEXT DEFAULT NULL, `size` TEXT DEFAULT NULL, `redirectionMetadata` TEXT DEFAULT NULL, `homeSearchEnabled` INTEGER DEFAULT NULL, `subtitle` TEXT DEFAULT NULL, `showLabels` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // AUTOINCREMENT means SQLite never reuses an id, even after its row is deleted.
                // For example, after rows 1 to 3 are deleted, the next insert still gets id 4.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SwimlaneEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestId` TEXT NOT NULL)");
                // Rows are keyed by the text id. Apart from layout and meta, every column is NOT
                // NULL with no default, so an insert must supply all of them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SwimlaneItemEntity` (`id` TEXT NOT NULL, `swimlaneItemSwimlaneId` TEXT NOT NULL, `headline` TEXT NOT NULL, `strategy` TEXT NOT NULL, `ranking` INTEGER NOT NULL, `swimlaneType` TEXT NOT NULL, `layout` TEXT DEFAULT NULL, `meta` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProductEntity` (`id` TEXT NOT NULL, `vendorProductId` TEXT NOT NULL, `name` TEXT, `imageUrl` TEXT, `price` TEXT, `skuId` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `VendorEntity` (`id` INTEGER NOT NULL, `swimlaneItemVendorId` INTEGER NOT NULL, `externalId` TEXT DEFAULT NULL, `chainID` INTEGER DEFAULT NULL, `name` TEXT DEFAULT NULL, `chainType` TEXT DEFAULT NULL, `status` TEXT DEFAULT NULL, `vendorLabelEntity` TEXT DEFAULT NULL, `logo` TEXT DEFAULT NULL, `coverPhoto` TEXT DEFAULT NULL, `kitchens` TEXT DEFAULT NULL, `rating` TEXT DEFAULT NULL, `rateCount` INTEGER DEFAULT NULL, `minimumOrder` TEXT DEFAULT NULL, `ncrToken` TEXT DEFAULT NULL, `vendorPromotionEntity` TEXT DEFAULT NULL, `deliveryEntity` TEXT DEFAULT NULL, `distanceEntity` TEXT DEFAULT NULL, `timeEstimationEntity` TEXT DEFAULT NULL, `vertical` TEXT DEFAULT NULL, `metaEntity` TEXT DEFAULT NULL, `locationEntity` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
                // is_selected defaults to 0 when an insert leaves it out. branch_id is the column
                // that BasketEntity's items point at.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BasketEntity` (`branch_id` INTEGER NOT NULL, `is_selected` INTEGER DEFAULT 0, PRIMARY KEY(`branch_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BasketItemEntity` (`cart_id` TEXT NOT NULL DEFAULT '0', `basket_branch_id` INTEGER NOT NULL, `order` TEXT DEFAULT NULL, `total_price` REAL NOT NULL DEFAULT 0.0, `minimum_charge` REAL NOT NULL DEFAULT 0.0, `restaurant_id` INTEGER NOT NULL DEFAULT 0, `delivery_id` INTEGER NOT NULL DEFAULT 0, `restaurant_name` TEXT DEFAULT NULL, `restaurant_name_en` TEXT DEFAULT NULL, `delivery_charge` REAL DEFAULT NULL, `rate` REAL DEFAULT NULL, `rate_count` INTEGER DEFAULT NULL, `is_pick_up` INTEGER DEFAULT 0, `is_cash_accepted` INTEGER DEFAULT 0, `is_fast_delivery` INTEGER DEFAULT 0, `is_accepting_credit_card` INTEGER DEFAULT 0, `discount` REAL DEFAULT 0.0, `status` TEXT DEFAULT 'ready', `kitchen_strings` TEXT DEFAULT NULL, `kitchen_strings_en` TEXT DEFAULT NULL, `delivery_time` INTEGER DEFAULT NULL, `delivery_option` TEXT DEFAULT NULL, `last_time_estimation` TEXT DEFAULT NULL, `time_estimation_showing` INTEGER DEFAULT 0, `basket_product_suggestions` TEXT DEFAULT NULL, `time_estimation` TEXT DEFAULT NULL, `rider_tip_amount` REAL DEFAULT NULL, PRIMARY KEY(`cart_id`), FOREIGN KEY(`basket_branch_id`) REFERENCES `BasketEntity`(`branch_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes the foreign-key column, so that cascade deletes and lookups of a
                // branch's items do not scan the whole BasketItemEntity table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_BasketItemEntity_basket_branch_id` ON `BasketItemEntity` (`basket_branch_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DaldaRiaEntity` (`slug` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `deeplink` TEXT, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`slug`))");
                // Room keeps a single row with the fixed id 42 here holding the schema's identity
                // hash. INSERT OR REPLACE overwrites that row instead of adding a second one, and
                // on later opens the stored hash is compared with the hash this class was built
                // with.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7006e281e6c80a8fae5af057a598fe53')");
            }

            // Used when Room recreates the database instead of migrating it. Every table is
            // dropped, the index goes with its table, and then each callback hears about the
            // destructive migration. Room then creates the tables again from scratch.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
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
                // mCallbacks stays null when the builder got no callbacks, so it is checked first.
                // The loop reads the size once and calls the callbacks in the order they were
                // added.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is stored first, because the tracker set-up and the callbacks that
                // follow may run queries through this RoomDatabase.
                mDatabase = db;
                // SQLite turns foreign-key enforcement off by default for each connection, so this
                // must run on every open. Without it, the ON DELETE CASCADE from BasketEntity to
                // BasketItemEntity would do nothing.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the invalidation tracker's tracking on this connection. It runs before
                // the user callbacks, so writes those callbacks make are already tracked.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS content-sync triggers before migration statements run, so
                // that altering tables cannot fire them. They are put back later by the tracker or
                // the schema set-up.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing has to be restored after a migration in this schema, so the hook is left
            // empty.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Compares each table as it exists on disk with the layout this class expects. Tables
            // are checked in the same order as createAllTables, and the first mismatch returns a
            // failure whose message lists both layouts, after which Room refuses to open the
            // database. Success is returned only if all thirteen tables match.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The map's initial capacity equals the table's column count, here 4.
                final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(4);
                // The arguments are the column name, the SQL type, NOT NULL, the column's 1-based
                // position in the primary key (0 when it is not part of the key), the
                // default-value text, and the source the expectation came from. So address_id must
                // be a NOT NULL INTEGER and the first and only key column.
                _columnsPlace.put("address_id", new TableInfo.Column("address_id", "INTEGER", true, 1, null, 1));
                // A null default means the column was declared with no DEFAULT clause at all. That
                // differs from the string "NULL" used elsewhere, which matches an explicit DEFAULT
                // NULL.
                _columnsPlace.put("address_details", new TableInfo.Column("address_details", "TEXT", false, 0, null, 1));
                _columnsPlace.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
                _columnsPlace.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                // An empty set means the table on disk must have no foreign keys.
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
                // An empty set means the table on disk must have no indices.
                final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlace = new TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
                // Reads the live table's columns, foreign keys and indices from SQLite, so that
                // they can be compared field by field with the expected TableInfo.
                final TableInfo _existingPlace = TableInfo.read(db, "Place");
                // A mismatch returns at once, so the tables after this one are not checked and the
                // message covers only the first difference found.
                if (!_infoPlace.equals(_existingPlace)) {
                    // The message names the table and its entity class, followed by the expected
                    // and the found layouts, to show which side drifted.
                    return new RoomOpenHelper.ValidationResult(false, "Place(com.velrerex.android.web.v6.io.storage.entity.Place).\n"
                            + " Expected:\n" + _infoPlace + "\n"
                            + " Found:\n" + _existingPlace);
                }
                final HashMap<String, TableInfo.Column> _columnsVoucherOnboardingVisitor = new HashMap<String, TableInfo.Column>(1);
                _columnsVoucherOnboardingVisitor.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVoucherOnboardingVisitor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVoucherOnboardingVisitor = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVoucherOnboardingVisitor = new TableInfo("VoucherOnboardingVisitor", _columnsVoucherOnboardingVisitor, _foreignKeysVoucherOnboardingVisitor, _indicesVoucherOnboardingVisitor);
                final TableInfo _existingVoucherOnboardingVisitor = TableInfo.read(db, "VoucherOnboardingVisitor");
                if (!_infoVoucherOnboardingVisitor.equals(_existingVoucherOnboardingVisitor)) {
                    return new RoomOpenHelper.ValidationResult(false, "VoucherOnboardingVisitor(com.velrerex.android.web.v6.io.storage.entity.VoucherOnboardingVisitor).\n"
                            + " Expected:\n" + _infoVoucherOnboardingVisitor + "\n"
                            + " Found:\n" + _existingVoucherOnboardingVisitor);
                }
                final HashMap<String, TableInfo.Column> _columnsSpecificAddress = new HashMap<String, TableInfo.Column>(10);
                // The default text "0" matches DEFAULT 0 in the CREATE statement. The column is
                // nullable and has key position 0, because specific_type is the key here.
                _columnsSpecificAddress.put("id", new TableInfo.Column("id", "INTEGER", false, 0, "0", 1));
                _columnsSpecificAddress.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", 1));
                _columnsSpecificAddress.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 0, "NULL", 1));
                _columnsSpecificAddress.put("name", new TableInfo.Column("name", "TEXT", false, 0, "NULL", 1));
                _columnsSpecificAddress.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, "NULL", 1));
                _columnsSpecificAddress.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, "NULL", 1));
                // specific_type is the only column with key position 1, which matches PRIMARY
                // KEY(specific_type), and it is the only NOT NULL column in this table.
                _columnsSpecificAddress.put("specific_type", new TableInfo.Column("specific_type", "TEXT", true, 1, null, 1));
                _columnsSpecificAddress.put("specific_type_name", new TableInfo.Column("specific_type_name", "TEXT", false, 0, "NULL", 1));
                _columnsSpecificAddress.put("local", new TableInfo.Column("local", "TEXT", false, 0, "NULL", 1));
                _columnsSpecificAddress.put("googleLocale", new TableInfo.Column("googleLocale", "TEXT", false, 0, "NULL", 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpecificAddress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpecificAddress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpecificAddress = new TableInfo("SpecificAddress", _columnsSpecificAddress, _foreignKeysSpecificAddress, _indicesSpecificAddress);
                final TableInfo _existingSpecificAddress = TableInfo.read(db, "SpecificAddress");
                if (!_infoSpecificAddress.equals(_existingSpecificAddress)) {
                    return new RoomOpenHelper.ValidationResult(false, "SpecificAddress(com.velrerex.hs_core.model.location.SpecificAddress).\n"
                            + " Expected:\n" + _infoSpecificAddress + "\n"
                            + " Found:\n" + _existingSpecificAddress);
                }
                final HashMap<String, TableInfo.Column> _columnsWalletTransactionEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsWalletTransactionEntity.put("transaction_id", new TableInfo.Column("transaction_id", "INTEGER", true, 1, null, 1));
                // user_id must be non-null but has key position 0, because transaction_id alone
                // forms the key.
                _columnsWalletTransactionEntity.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsWalletTransactionEntity.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", true, 0, null, 1));
                _columnsWalletTransactionEntity.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWalletTransactionEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWalletTransactionEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWalletTransactionEntity = new TableInfo("WalletTransactionEntity", _columnsWalletTransactionEntity, _foreignKeysWalletTransactionEntity, _indicesWalletTransactionEntity);
                final TableInfo _existingWalletTransactionEntity = TableInfo.read(db, "WalletTransactionEntity");
                if (!_infoWalletTransactionEntity.equals(_existingWalletTransactionEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "WalletTransactionEntity(com.velrerex.android.web.v6.io.storage.entity.WalletTransactionEntity).\n"
                            + " Expected:\n" + _infoWalletTransactionEntity + "\n"
                            + " Found:\n" + _existingWalletTransactionEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsHomeEntity = new HashMap<String, TableInfo.Column>(1);
                // The table's only column is NOT NULL and has key position 1.
                _columnsHomeEntity.put("homeGridWidth", new TableInfo.Column("homeGridWidth", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomeEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomeEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomeEntity = new TableInfo("HomeEntity", _columnsHomeEntity, _foreignKeysHomeEntity, _indicesHomeEntity);
                final TableInfo _existingHomeEntity = TableInfo.read(db, "HomeEntity");
                if (!_infoHomeEntity.equals(_existingHomeEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "HomeEntity(com.velrerex.android.web.v6.io.storage.entity.HomeEntity).\n"
                            + " Expected:\n" + _infoHomeEntity + "\n"
                            + " Found:\n" + _existingHomeEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsHomeModuleEntity = new HashMap<String, TableInfo.Column>(17);
                _columnsHomeModuleEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // homeModuleHomeId must be non-null, and it is not part of the key.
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
                _columnsHomeModuleEntity.put("homeSearchEnabled", new TableInfo.Column("homeSearchEnabled", "INTEGER", false, 0, "NULL", 1));
                _columnsHomeModuleEntity.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, "NULL", 1));
                // showLabels is NOT NULL with no default, unlike the nullable columns above it, so
                // the table on disk must match that exactly for validation to pass.
                _columnsHomeModuleEntity.put("showLabels", new TableInfo.Column("showLabels", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomeModuleEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomeModuleEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomeModuleEntity = new TableInfo("HomeModuleEntity", _columnsHomeModuleEntity, _foreignKeysHomeModuleEntity, _indicesHomeModuleEntity);
                final TableInfo _existingHomeModuleEntity = TableInfo.read(db, "HomeModuleEntity");
                if (!_infoHomeModuleEntity.equals(_existingHomeModuleEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "HomeModuleEntity(com.velrerex.android.web.v6.io.storage.entity.HomeModuleEntity).\n"
                            + " Expected:\n" + _infoHomeModuleEntity + "\n"
                            + " Found:\n" + _existingHomeModuleEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsSwimlaneEntity = new HashMap<String, TableInfo.Column>(2);
                // The expected layout records id as a NOT NULL key column in position 1, which
                // matches INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in createAllTables.
                _columnsSwimlaneEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSwimlaneEntity.put("requestId", new TableInfo.Column("requestId", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSwimlaneEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSwimlaneEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSwimlaneEntity = new TableInfo("SwimlaneEntity", _columnsSwimlaneEntity, _foreignKeysSwimlaneEntity, _indicesSwimlaneEntity);
                final TableInfo _existingSwimlaneEntity = TableInfo.read(db, "SwimlaneEntity");
                if (!_infoSwimlaneEntity.equals(_existingSwimlaneEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SwimlaneEntity(com.velrerex.android.web.v6.io.storage.entity.SwimlaneEntity).\n"
                            + " Expected:\n" + _infoSwimlaneEntity + "\n"
                            + " Found:\n" + _existingSwimlaneEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsSwimlaneItemEntity = new HashMap<String, TableInfo.Column>(8);
                // In this table the key is a TEXT id and not an integer.
                _columnsSwimlaneItemEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsSwimlaneItemEntity.put("swimlaneItemSwimlaneId", new TableInfo.Column("swimlaneItemSwimlaneId", "TEXT", true, 0, null, 1));
                _columnsSwimlaneItemEntity.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, null, 1));
                _columnsSwimlaneItemEntity.put("strategy", new TableInfo.Column("strategy", "TEXT", true, 0, null, 1));
                // ranking is expected to be a NOT NULL INTEGER, matching the table definition.
                _columnsSwimlaneItemEntity.put("ranking", new TableInfo.Column("ranking", "INTEGER", true, 0, null, 1));
                _columnsSwimlaneItemEntity.put("swimlaneType", new TableInfo.Column("swimlaneType", "TEXT", true, 0, null, 1));
                _columnsSwimlaneItemEntity.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, "NULL", 1));
                _columnsSwimlaneItemEntity.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, "NULL", 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSwimlaneItemEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSwimlaneItemEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSwimlaneItemEntity = new TableInfo("SwimlaneItemEntity", _columnsSwimlaneItemEntity, _foreignKeysSwimlaneItemEntity, _indicesSwimlaneItemEntity);
                final TableInfo _existingSwimlaneItemEntity = TableInfo.read(db, "SwimlaneItemEntity");
                if (!_infoSwimlaneItemEntity.equals(_existingSwimlaneItemEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SwimlaneItemEntity(com.velrerex.android.web.v6.io.storage.entity.SwimlaneItemEntity).\n"
                            + " Expected:\n" + _infoSwimlaneItemEntity + "\n"
                            + " Found:\n" + _existingSwimlaneItemEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsProductEntity = new HashMap<String, TableInfo.Column>(6);
                // The text id is the key. The nullable columns after vendorProductId have no
                // DEFAULT clause, so their expected default is null, not "NULL".
                _columnsProductEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsProductEntity.put("vendorProductId", new TableInfo.Column("vendorProductId", "TEXT", true, 0, null, 1));
                _columnsProductEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsProductEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsProductEntity.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
                _columnsProductEntity.put("skuId", new TableInfo.Column("skuId", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProductEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProductEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductEntity = new TableInfo("ProductEntity", _columnsProductEntity, _foreignKeysProductEntity, _indicesProductEntity);
                final TableInfo _existingProductEntity = TableInfo.read(db, "ProductEntity");
                if (!_infoProductEntity.equals(_existingProductEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProductEntity(com.velrerex.android.web.v6.io.storage.entity.ProductEntity).\n"
                            + " Expected:\n" + _infoProductEntity + "\n"
                            + " Found:\n" + _existingProductEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsVendorEntity = new HashMap<String, TableInfo.Column>(22);
                // The integer id is the key. Every column after swimlaneItemVendorId expects an
                // explicit DEFAULT NULL.
                _columnsVendorEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsVendorEntity.put("swimlaneItemVendorId", new TableInfo.Column("swimlaneItemVendorId", "INTEGER", true, 0, null, 1));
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
                final HashSet<TableInfo.ForeignKey> _foreignKeysVendorEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVendorEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVendorEntity = new TableInfo("VendorEntity", _columnsVendorEntity, _foreignKeysVendorEntity, _indicesVendorEntity);
                final TableInfo _existingVendorEntity = TableInfo.read(db, "VendorEntity");
                if (!_infoVendorEntity.equals(_existingVendorEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "VendorEntity(com.velrerex.android.web.v6.io.storage.entity.VendorEntity).\n"
                            + " Expected:\n" + _infoVendorEntity + "\n"
                            + " Found:\n" + _existingVendorEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsBasketEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsBasketEntity.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", true, 1, null, 1));
                // The expected default "0" matches DEFAULT 0 for is_selected.
                _columnsBasketEntity.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", false, 0, "0", 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBasketEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBasketEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBasketEntity = new TableInfo("BasketEntity", _columnsBasketEntity, _foreignKeysBasketEntity, _indicesBasketEntity);
                final TableInfo _existingBasketEntity = TableInfo.read(db, "BasketEntity");
                if (!_infoBasketEntity.equals(_existingBasketEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BasketEntity(com.velrerex.android.web.v6.service.basket.db.entity.BasketEntity).\n"
                            + " Expected:\n" + _infoBasketEntity + "\n"
                            + " Found:\n" + _existingBasketEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsBasketItemEntity = new HashMap<String, TableInfo.Column>(27);
                // The default text must match the SQL literal as written, quotes included. DEFAULT
                // '0' must be given as "'0'", and a bare "0" would not match.
                _columnsBasketItemEntity.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 1, "'0'", 1));
                _columnsBasketItemEntity.put("basket_branch_id", new TableInfo.Column("basket_branch_id", "INTEGER", true, 0, null, 1));
                _columnsBasketItemEntity.put("order", new TableInfo.Column("order", "TEXT", false, 0, "NULL", 1));
                // Numeric defaults are compared as text as well, so DEFAULT 0.0 must be given as
                // "0.0".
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
                // A text default keeps its quotes, so DEFAULT 'ready' must be given as "'ready'".
                _columnsBasketItemEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, "'ready'", 1));
                _columnsBasketItemEntity.put("kitchen_strings", new TableInfo.Column("kitchen_strings", "TEXT", false, 0, "NULL", 1));
                _columnsBasketItemEntity.put("kitchen_strings_en", new TableInfo.Column("kitchen_strings_en", "TEXT", false, 0, "NULL", 1));
                _columnsBasketItemEntity.put("delivery_time", new TableInfo.Column("delivery_time", "INTEGER", false, 0, "NULL", 1));
                _columnsBasketItemEntity.put("delivery_option", new TableInfo.Column("delivery_option", "TEXT", false, 0, "NULL", 1));
                _columnsBasketItemEntity.put("last_time_estimation", new TableInfo.Column("last_time_estimation", "TEXT", false, 0, "NULL", 1));
                _columnsBasketItemEntity.put("time_estimation_showing", new TableInfo.Column("time_estimation_showing", "INTEGER", false, 0, "0", 1));
                _columnsBasketItemEntity.put("basket_product_suggestions", new TableInfo.Column("basket_product_suggestions", "TEXT", false, 0, "NULL", 1));
                _columnsBasketItemEntity.put("time_estimation", new TableInfo.Column("time_estimation", "TEXT", false, 0, "NULL", 1));
                _columnsBasketItemEntity.put("rider_tip_amount", new TableInfo.Column("rider_tip_amount", "REAL", false, 0, "NULL", 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBasketItemEntity = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments are the parent table, the ON DELETE action, the ON UPDATE action,
                // the child columns and the parent columns, which together match the FOREIGN KEY
                // clause of the CREATE statement.
                _foreignKeysBasketItemEntity.add(new TableInfo.ForeignKey("BasketEntity", "CASCADE", "NO ACTION", Arrays.asList("basket_branch_id"), Arrays.asList("branch_id")));
                final HashSet<TableInfo.Index> _indicesBasketItemEntity = new HashSet<TableInfo.Index>(1);
                // The arguments are the index name, the unique flag and the columns. The
                // non-unique index must exist under exactly this name, as created next to the
                // table.
                _indicesBasketItemEntity.add(new TableInfo.Index("index_BasketItemEntity_basket_branch_id", false, Arrays.asList("basket_branch_id")));
                final TableInfo _infoBasketItemEntity = new TableInfo("BasketItemEntity", _columnsBasketItemEntity, _foreignKeysBasketItemEntity, _indicesBasketItemEntity);
                final TableInfo _existingBasketItemEntity = TableInfo.read(db, "BasketItemEntity");
                if (!_infoBasketItemEntity.equals(_existingBasketItemEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BasketItemEntity(com.velrerex.android.web.v6.service.basket.db.entity.BasketItemEntity).\n"
                            + " Expected:\n" + _infoBasketItemEntity + "\n"
                            + " Found:\n" + _existingBasketItemEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsDaldaRiaEntity = new HashMap<String, TableInfo.Column>(4);
                // The slug text is the key. Among the other columns only deeplink may be null.
                _columnsDaldaRiaEntity.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, 1));
                _columnsDaldaRiaEntity.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", true, 0, null, 1));
                _columnsDaldaRiaEntity.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, 1));
                _columnsDaldaRiaEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDaldaRiaEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDaldaRiaEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDaldaRiaEntity = new TableInfo("DaldaRiaEntity", _columnsDaldaRiaEntity, _foreignKeysDaldaRiaEntity, _indicesDaldaRiaEntity);
                final TableInfo _existingDaldaRiaEntity = TableInfo.read(db, "DaldaRiaEntity");
                if (!_infoDaldaRiaEntity.equals(_existingDaldaRiaEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "DaldaRiaEntity(com.velrerex.android.web.v6.io.storage.entity.DaldaRiaEntity).\n"
                            + " Expected:\n" + _infoDaldaRiaEntity + "\n"
                            + " Found:\n" + _existingDaldaRiaEntity);
                }
                // Every table matched, so the file can be used without changes.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7006e281e6c80a8fae5af057a598fe53", "0268bdd8fd89d1d0a9c619e58e478a30");
        // The file name comes from the Room configuration, and a null name gives an in-memory
        // database. The callback set here is the RoomOpenHelper, so creation, upgrades and opens
        // all go through the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory comes from the database builder. The helper it returns opens the file only
        // when a readable or writable database is first requested.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Returns one CheckoutDao_Impl for the whole life of this database. The unlocked check skips
     * locking once the field is set. The re-check under the lock means that when two threads both
     * see null, only the first one builds the instance and the second returns it.
     */
    @Override
    public checkout.CheckoutDao getCheckoutDao() {
        if (cacheDao != null) {
            return cacheDao;
        } else {
            synchronized(this) {
                if(cacheDao == null) {
                    cacheDao = new checkout.CheckoutDao_Impl(this);
                }
                return cacheDao;
            }
        }
    }

    /**
     * Returns a single HomeDao_Impl, cached in addressDao and created at most once under the same
     * double-checked lock.
     */
    @Override
    public dao.HomeDao getHomeDao() {
        if (addressDao != null) {
            return addressDao;
        } else {
            synchronized(this) {
                if(addressDao == null) {
                    addressDao = new dao.HomeDao_Impl(this);
                }
                return addressDao;
            }
        }
    }

    /**
     * Returns a single WalletDao_Impl, cached in basketDao and created at most once under the same
     * double-checked lock.
     */
    @Override
    public dao.WalletDao getWalletDao() {
        if (basketDao != null) {
            return basketDao;
        } else {
            synchronized(this) {
                if(basketDao == null) {
                    basketDao = new dao.WalletDao_Impl(this);
                }
                return basketDao;
            }
        }
    }

    /**
     * Returns a single BasketDao_Impl, cached in placeDao and created at most once under the same
     * double-checked lock.
     */
    @Override
    public dao.BasketDao getBasketDao() {
        if (placeDao != null) {
            return placeDao;
        } else {
            synchronized(this) {
                if(placeDao == null) {
                    placeDao = new dao.BasketDao_Impl(this);
                }
                return placeDao;
            }
        }
    }

    /**
     * Maps each DAO interface to the type-converter classes its implementation needs, so Room can
     * check that the builder supplied them. There is one entry for each of the six DAO getters.
     * AwarenessBannerDao is paired with DaldaRiaDao_Impl, because that is the class getDaldaRiaDao
     * creates.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(dao.BasketDao.class, dao.BasketDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(dao.WalletDao.class, dao.WalletDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AwarenessBannerDao.class, dao.DaldaRiaDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(VoucherDao.class, VoucherDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(dao.HomeDao.class, dao.HomeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(checkout.CheckoutDao.class, checkout.CheckoutDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Returns the AwarenessBannerDao, backed by a single DaldaRiaDao_Impl that is cached in
     * homeDao and created at most once.
     */
    @Override
    public AwarenessBannerDao getDaldaRiaDao() {
        if (homeDao != null) {
            return homeDao;
        } else {
            synchronized(this) {
                if(homeDao == null) {
                    homeDao = new dao.DaldaRiaDao_Impl(this);
                }
                return homeDao;
            }
        }
    }

    /**
     * Returns a single VoucherDao_Impl, cached in swimlaneDao and created at most once under the
     * same double-checked lock as the other getters.
     */
    @Override
    public VoucherDao getVoucherDao() {
        if (swimlaneDao != null) {
            return swimlaneDao;
        } else {
            synchronized(this) {
                if(swimlaneDao == null) {
                    swimlaneDao = new VoucherDao_Impl(this);
                }
                return swimlaneDao;
            }
        }
    }
}
