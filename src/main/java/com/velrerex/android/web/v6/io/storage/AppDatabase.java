/*
 * Creates and upgrades the app's Room SQLite database, which holds vouchers, saved addresses,
 * wallet transactions, home-screen modules, swimlanes, vendors, baskets and banner rows.
 * buildDatabase registers eight Migration objects, and Room picks them by their from/to version
 * numbers, not by where they are declared. Each migration runs raw SQL against the open database:
 * most create new tables, 6→7 adds a column, and 8→9 rebuilds both basket tables. Callers reach
 * the stored data only through the abstract DAO getters, which the concrete database
 * implementation supplies.
 */
package com.velrerex.android.web.v6.io.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import checkout.CheckoutDao;

import app.basket.HomeDao;
import dao.VoucherDao;
import dao.WalletDao;

/**
 * Abstract so that Room can provide the concrete database class; the DAO getters here are its only
 * public surface besides buildDatabase.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Abstract DAO accessor with no body here; the concrete database subclass returns the DAO, so
     * callers never build a DAO themselves.
     */
    public abstract VoucherDao getVoucherDao();

    public abstract CheckoutDao getCheckoutDao();

    public abstract WalletDao getWalletDao();

    /**
     * Opens or creates the "VelreRex" database. Each migration moves one version forward and
     * Room chains them, so an install at version 3 runs 3→4, 4→5 and so on up to 8→9. With no path
     * from an installed version and no destructive fallback, Room refuses to open the database.
     */
    public static AppDatabase buildDatabase(Context context) {
        // Registering migrations over several addMigrations calls has the same effect as one call;
        // run order comes from the version numbers in each Migration, not from the order they are
        // added.
        return Room.databaseBuilder(context, AppDatabase.class, "VelreRex")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
            .addMigrations(MIGRATION_3_4)
            .addMigrations(MIGRATION_4_5)
            .addMigrations(MIGRATION_5_6)
            .addMigrations(MIGRATION_6_7)
            .addMigrations(MIGRATION_7_8)
            .addMigrations(MIGRATION_8_9)
            .build();
    }

    /**
     * Version 1→2 adds a single-column table keyed by user_id, so each user id can appear at most
     * once and inserting a duplicate breaks the primary key.
     */
    static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE VoucherOnboardingVisitor (user_id INTEGER NOT NULL ," +
                "PRIMARY KEY(user_id))");
        }
    };

    /**
     * Version 2→3 adds the SpecificAddress table.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The primary key is specific_type, not id, so only one row can exist for each
            // specific_type value; id and user_id fall back to 0 when an insert omits them. IF NOT
            // EXISTS makes the statement a no-op when the table is already present.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SpecificAddress` ("
                + "`id` INTEGER DEFAULT 0, "
                + "`user_id` INTEGER DEFAULT 0, "
                + "`local_id` INTEGER DEFAULT NULL, "
                + "`name` TEXT DEFAULT NULL, "
                + "`latitude` REAL DEFAULT NULL, "
                + "`longitude` REAL DEFAULT NULL, "
                + "`specific_type` TEXT NOT NULL, "
                + "`specific_type_name` TEXT DEFAULT NULL, "
                + "`local` TEXT DEFAULT NULL, "
                + "`googleLocale` TEXT DEFAULT NULL, "
                + "PRIMARY KEY(`specific_type`)"
                + ")");
        }
    };

    /**
     * Version 3→4 adds wallet transactions keyed by transaction_id, so one row is stored per
     * transaction id; dateTime is kept as nullable TEXT, not as a numeric timestamp.
     */
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `WalletTransactionEntity` ( "
                + "`user_id` INTEGER NOT NULL, "
                + " `transaction_id` INTEGER NOT NULL, "
                + "`transaction_type` TEXT NOT NULL, "
                + "`dateTime` TEXT DEFAULT NULL, "
                + "PRIMARY KEY(`transaction_id`)"
                + ")");
        }
    };

    /**
     * Version 4→5 creates six home-screen tables in one step; if any statement throws, the
     * migration fails and Room cannot open the database at version 5.
     */
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // HomeEntity's only column is also its key, so each homeGridWidth value is stored at
            // most once.
            database.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`homeGridWidth` INTEGER NOT NULL, PRIMARY KEY(`homeGridWidth`))");
            // Only id, homeModuleHomeId and showLabels are NOT NULL; every other module attribute
            // may be absent and defaults to NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `HomeModuleEntity` ("
                + "`id` INTEGER NOT NULL, "
                + "`homeModuleHomeId` INTEGER NOT NULL, "
                + "`slug` TEXT DEFAULT NULL, "
                + "`title` TEXT DEFAULT NULL, "
                + "`swimlaneConfig` TEXT DEFAULT NULL, "
                + "`backgroundColor` TEXT DEFAULT NULL, "
                + "`textColor` TEXT DEFAULT NULL, "
                + "`state` TEXT DEFAULT NULL, "
                + "`redirection` TEXT DEFAULT NULL, "
                + "`cornerImage` TEXT DEFAULT NULL, "
                + "`verticals` TEXT DEFAULT NULL, "
                + "`startingPoint` TEXT DEFAULT NULL, "
                + "`size` TEXT DEFAULT NULL, "
                + "`redirectionMetadata` TEXT DEFAULT NULL, "
                + "`homeSearchEnabled` INTEGER DEFAULT NULL, "
                + "`subtitle` TEXT DEFAULT NULL, "
                + "`showLabels` INTEGER NOT NULL, "
                + "PRIMARY KEY(`id`)"
                + ")");
            // AUTOINCREMENT lets SQLite assign the id, always higher than any id it has handed out
            // before, so ids of deleted swimlanes are not reused.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SwimlaneEntity` ("
                + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`requestId` TEXT NOT NULL"
                + ")");
            // Swimlane items use a TEXT key and point to their swimlane through
            // swimlaneItemSwimlaneId, but no foreign key is declared, so SQLite does not check
            // that link.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SwimlaneItemEntity` ("
                + "`id` TEXT NOT NULL, "
                + "`swimlaneItemSwimlaneId` TEXT NOT NULL, "
                + "`headline` TEXT NOT NULL, "
                + "`strategy` TEXT NOT NULL, "
                + "`ranking` INTEGER NOT NULL, "
                + "`swimlaneType` TEXT NOT NULL, "
                + "`layout` TEXT DEFAULT NULL, "
                + "`meta` TEXT DEFAULT NULL, "
                + "PRIMARY KEY(`id`)"
                + ")");
            // name, imageUrl, price and skuId carry no NOT NULL or DEFAULT clause, so a row
            // inserted without them stores NULL in each.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ProductEntity` ("
                + "`id` TEXT NOT NULL, "
                + "`vendorProductId` TEXT NOT NULL, "
                + "`name` TEXT, "
                + "`imageUrl` TEXT, "
                + "`price` TEXT, "
                + "`skuId` TEXT, "
                + "PRIMARY KEY(`id`)"
                + ")");
            // Apart from id and swimlaneItemVendorId, every vendor column is nullable, and most of
            // the nested details are stored as TEXT columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `VendorEntity` ("
                + "`id` INTEGER NOT NULL, "
                + "`swimlaneItemVendorId` INTEGER NOT NULL, "
                + "`externalId` TEXT DEFAULT NULL, "
                + "`chainID` INTEGER DEFAULT NULL, "
                + "`name` TEXT DEFAULT NULL, "
                + "`chainType` TEXT DEFAULT NULL, "
                + "`status` TEXT DEFAULT NULL, "
                + "`vendorLabelEntity` TEXT DEFAULT NULL, "
                + "`logo` TEXT DEFAULT NULL, "
                + "`coverPhoto` TEXT DEFAULT NULL, "
                + "`kitchens` TEXT DEFAULT NULL, "
                + "`rating` TEXT DEFAULT NULL, "
                + "`rateCount` INTEGER DEFAULT NULL, "
                + "`minimumOrder` TEXT DEFAULT NULL, "
                + "`ncrToken` TEXT DEFAULT NULL, "
                + "`vendorPromotionEntity` TEXT DEFAULT NULL, "
                + "`deliveryEntity` TEXT DEFAULT NULL, "
                + "`distanceEntity` TEXT DEFAULT NULL, "
                + "`timeEstimationEntity` TEXT DEFAULT NULL, "
                + "`vertical` TEXT DEFAULT NULL, "
                + "`metaEntity` TEXT DEFAULT NULL, "
                + "`locationEntity` TEXT DEFAULT NULL, "
                + "PRIMARY KEY(`id`)"
                + ")");
        }
    };

    /**
     * Version 6→7 needs BasketItemEntity, which 5→6 creates; it is declared above MIGRATION_5_6,
     * but Room chains by version number, and all of these static fields are set once the class
     * initializes, before buildDatabase can use them.
     */
    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // ADD COLUMN with DEFAULT NULL leaves rows that already exist with NULL in
            // rider_tip_amount, so no data needs copying.
            database.execSQL("ALTER TABLE `BasketItemEntity` ADD COLUMN `rider_tip_amount` REAL DEFAULT NULL");
        }
    };

    /**
     * Version 5→6 creates the two basket tables: BasketEntity holds one row per branch, and
     * BasketItemEntity holds one row per cart_id.
     */
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // region BasketEntity
            String sql = "CREATE TABLE IF NOT EXISTS `BasketEntity` ("
                + "`branch_id` INTEGER NOT NULL, "
                + "`is_selected` INTEGER DEFAULT 0, "
                + "PRIMARY KEY(`branch_id`)"
                + ")";
            // is_selected defaults to 0 when an insert leaves it out.
            database.execSQL(sql);
            // endregion

            // region BasketItemEntity
            sql = "CREATE TABLE IF NOT EXISTS `BasketItemEntity` ("
                + "`cart_id` TEXT NOT NULL DEFAULT '0', "
                + "`basket_branch_id` INTEGER NOT NULL, "
                + "`order` TEXT DEFAULT NULL, "
                + "`total_price` REAL NOT NULL DEFAULT 0.0, "
                + "`minimum_charge` REAL NOT NULL DEFAULT 0.0, "
                + "`restaurant_id` INTEGER NOT NULL DEFAULT 0, "
                + "`delivery_id` INTEGER NOT NULL DEFAULT 0, "
                + "`restaurant_name` TEXT DEFAULT NULL, "
                + "`restaurant_name_en` TEXT DEFAULT NULL, "
                + "`delivery_charge` REAL DEFAULT NULL, "
                + "`rate` REAL DEFAULT NULL, "
                + "`rate_count` INTEGER DEFAULT NULL, "
                + "`is_pick_up` INTEGER DEFAULT 0, "
                + "`is_cash_accepted` INTEGER DEFAULT 0, "
                + "`is_fast_delivery` INTEGER DEFAULT 0, "
                + "`is_accepting_credit_card` INTEGER DEFAULT 0, "
                + "`discount` REAL DEFAULT 0.0, "
                + "`status` TEXT DEFAULT 'ready', "
                + "`kitchen_strings` TEXT DEFAULT NULL, "
                + "`kitchen_strings_en` TEXT DEFAULT NULL, "
                + "`delivery_time` INTEGER DEFAULT NULL, "
                + "`delivery_option` TEXT DEFAULT NULL, "
                + "`last_time_estimation` TEXT DEFAULT NULL, "
                + "`time_estimation_showing` INTEGER DEFAULT 0, "
                + "`basket_product_suggestions` TEXT DEFAULT NULL, "
                + "`time_estimation` TEXT DEFAULT NULL, "
                + "PRIMARY KEY(`cart_id`)"
                + ")";
            // basket_branch_id matches BasketEntity.branch_id only by naming convention here; the
            // foreign key is added in 8→9.
            database.execSQL(sql);
            // endregion
        }
    };

    /**
     * Version 7→8 adds a banner table keyed by slug; deeplink is its only nullable column, so
     * backgroundColor and imageUrl must be provided on every insert.
     */
    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The table name must match the entity Room expects at version 8, because Room
            // compares the migrated schema with its entities and rejects the database if they
            // differ.
            final String sql = "CREATE TABLE IF NOT EXISTS `DaldaRiaEntity` ("
                + "`slug` TEXT NOT NULL, "
                + "`backgroundColor` TEXT NOT NULL, "
                + "`deeplink` TEXT, "
                + "`imageUrl` TEXT NOT NULL, "
                + "PRIMARY KEY(`slug`)"
                + ")";
            database.execSQL(sql);
        }
    };

    /**
     * Version 8→9 rebuilds both basket tables so that BasketItemEntity can gain a foreign key,
     * which SQLite cannot add to an existing table; all saved basket rows are lost in the process.
     */
    static final Migration MIGRATION_8_9 = new Migration(8, 9) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Drop the basket tables before recreating them
            database.execSQL("DROP TABLE `BasketEntity`");
            // Plain DROP TABLE without IF EXISTS needs both tables to exist, which holds for any
            // database that came through 5→6.
            database.execSQL("DROP TABLE `BasketItemEntity`");

            // region BasketEntity
            String sql = "CREATE TABLE IF NOT EXISTS `BasketEntity` ("
                + "`branch_id` INTEGER NOT NULL, "
                + "`is_selected` INTEGER DEFAULT 0, "
                + "PRIMARY KEY(`branch_id`)"
                + ")";
            database.execSQL(sql);
            // endregion

            // region BasketItemEntity
            sql = "CREATE TABLE IF NOT EXISTS `BasketItemEntity` ("
                + "`cart_id` TEXT NOT NULL DEFAULT '0', "
                + "`basket_branch_id` INTEGER NOT NULL, "
                + "`order` TEXT DEFAULT NULL, "
                + "`total_price` REAL NOT NULL DEFAULT 0.0, "
                + "`minimum_charge` REAL NOT NULL DEFAULT 0.0, "
                + "`restaurant_id` INTEGER NOT NULL DEFAULT 0, "
                + "`delivery_id` INTEGER NOT NULL DEFAULT 0, "
                + "`restaurant_name` TEXT DEFAULT NULL, "
                + "`restaurant_name_en` TEXT DEFAULT NULL, "
                + "`delivery_charge` REAL DEFAULT NULL, "
                + "`rate` REAL DEFAULT NULL, "
                + "`rate_count` INTEGER DEFAULT NULL, "
                + "`is_pick_up` INTEGER DEFAULT 0, "
                + "`is_cash_accepted` INTEGER DEFAULT 0, "
                + "`is_fast_delivery` INTEGER DEFAULT 0, "
                + "`is_accepting_credit_card` INTEGER DEFAULT 0, "
                + "`discount` REAL DEFAULT 0.0, "
                + "`status` TEXT DEFAULT 'ready', "
                + "`kitchen_strings` TEXT DEFAULT NULL, "
                + "`kitchen_strings_en` TEXT DEFAULT NULL, "
                + "`delivery_time` INTEGER DEFAULT NULL, "
                + "`delivery_option` TEXT DEFAULT NULL, "
                + "`last_time_estimation` TEXT DEFAULT NULL, "
                + "`time_estimation_showing` INTEGER DEFAULT 0, "
                + "`rider_tip_amount` REAL DEFAULT NULL, "
                + "`basket_product_suggestions` TEXT DEFAULT NULL, "
                + "`time_estimation` TEXT DEFAULT NULL, "
                + "FOREIGN KEY(`basket_branch_id`) REFERENCES `BasketEntity`(`branch_id`) ON UPDATE NO ACTION ON DELETE CASCADE, "
                +"PRIMARY KEY(`cart_id`)"
                + ")";
            // With ON DELETE CASCADE, deleting a BasketEntity row also removes every
            // BasketItemEntity row with that basket_branch_id, provided SQLite foreign-key
            // enforcement is on for the connection.
            database.execSQL(sql);
            // Indexes the foreign-key column so lookups and cascades by branch avoid a full table
            // scan; the name follows Room's index_Table_column pattern, which its schema check
            // compares against.
            sql = "CREATE INDEX IF NOT EXISTS `index_BasketItemEntity_basket_branch_id` ON `BasketItemEntity` (`basket_branch_id`)";
            database.execSQL(sql);
            // endregion

        }
    };

    public abstract BasketDao getBasketDao();

    public abstract HomeDao getHomeDao();

    /**
     * The getter name and the returned DAO type differ; both are used as they stand by callers.
     */
    public abstract AwarenessBannerDao getDaldaRiaDao();
}
