/*
 * Declares the app's persisted Room database and the chain of schema migrations from version 1
 * through 14. getDatabase opens the database file named "VelreRex" and registers every migration,
 * so Room can step an installed older schema forward one version at a time until it reaches the
 * current one. Each migration runs raw SQL against the open database. Some add tables or columns
 * in place, while others drop and recreate a table, which discards that table's rows. Room's
 * implementation of this class supplies the abstract getters, which hand out data access objects
 * for the tables these migrations build.
 */
package com.velrerex.storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.basket.AddressDao;
import app.basket.AddressRepository;
import app.basket.BasketRepository;
import app.basket.FlagsRepository;
import app.basket.HomeDao;
import app.basket.TransactionDao;
import app.basket.VoucherOnboardingDao;

/**
 * The getter names are numbered rather than descriptive, so the return type is what identifies
 * each data access object; for example, getDaoOne returns BasketRepository.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract BasketRepository getDaoOne();

    public abstract FlagsRepository getDaoTwo();

    public abstract HomeDao getDaoThree();

    public abstract AddressDao getDaoFour();

    public abstract AddressRepository getDaoFive();

    public abstract VoucherOnboardingDao getDaoSix();

    public abstract TransactionDao getDaoSeven();

    /**
     * Builds a new database object on each call instead of caching one, so callers that need one
     * shared instance must keep the result themselves. Room chains the registered migrations by
     * their start and end versions. An install at version 9, for example, runs 9→10, 10→11, 11→12,
     * 12→13 and 13→14 in that order. No fallback is set on this builder, so if no registered
     * migration covers a step, Room fails the open.
     */
    public static AppDatabase getDatabase(Context context)
    {
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context,
                AppDatabase.class,"VelreRex");
        return builder.addMigrations(MIGRATION_1_2,MIGRATION_2_3,MIGRATION_3_4,MIGRATION_4_5
                ,MIGRATION_5_6,MIGRATION_6_7,MIGRATION_7_8,MIGRATION_8_9,MIGRATION_9_10,
                MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14).build();
    }
    /**
     * Creates the first table added after version 1. Its only column, user_id, is the primary key,
     * so the table allows one row per user. This statement has no IF NOT EXISTS, so it throws if
     * the table is already present.
     */
    static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE VoucherOnboardingVisitor (user_id INTEGER NOT NULL ,PRIMARY KEY(user_id))");
        }
    };

    /**
     * SpecificAddress is keyed by specific_type, so it keeps at most one address per type value,
     * and a second insert with the same specific_type conflicts with the first. Every other column
     * may be null or falls back to its default.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SpecificAddress` (`id` INTEGER DEFAULT 0, `user_id` INTEGER DEFAULT 0, `local_id` INTEGER DEFAULT NULL, `name` TEXT DEFAULT NULL, `latitude` REAL DEFAULT NULL, `longitude` REAL DEFAULT NULL, `specific_type` TEXT NOT NULL, `specific_type_name` TEXT DEFAULT NULL, `local` TEXT DEFAULT NULL, `googleLocale` TEXT DEFAULT NULL, PRIMARY KEY(`specific_type`))");
        }
    };

    /**
     * Rows are keyed by transaction_id alone, so the same transaction_id cannot be stored twice
     * even under a different user_id.
     */
    static final Migration MIGRATION_3_4 = new Migration(3,4 ) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `WalletTransactionEntity` ( `user_id` INTEGER NOT NULL,  `transaction_id` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, `dateTime` TEXT DEFAULT NULL, PRIMARY KEY(`transaction_id`))");
        }
    };

    /**
     * Adds six home-screen tables in one step. Their rows refer to each other only through plain
     * id columns such as homeModuleHomeId and swimlaneItemVendorId, with no foreign keys declared,
     * so the database does not cascade deletes between them.
     */
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`homeGridWidth` INTEGER NOT NULL, PRIMARY KEY(`homeGridWidth`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `HomeModuleEntity` (`id` INTEGER NOT NULL, `homeModuleHomeId` INTEGER NOT NULL, `slug` TEXT DEFAULT NULL, `title` TEXT DEFAULT NULL, `swimlaneConfig` TEXT DEFAULT NULL, `backgroundColor` TEXT DEFAULT NULL, `textColor` TEXT DEFAULT NULL, `state` TEXT DEFAULT NULL, `redirection` TEXT DEFAULT NULL, `cornerImage` TEXT DEFAULT NULL, `verticals` TEXT DEFAULT NULL, `startingPoint` TEXT DEFAULT NULL, `size` TEXT DEFAULT NULL, `redirectionMetadata` TEXT DEFAULT NULL, `homeSearchEnabled` INTEGER DEFAULT NULL, `subtitle` TEXT DEFAULT NULL, `showLabels` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // SwimlaneEntity alone uses an AUTOINCREMENT id, so SQLite never reuses an id, even
            // after rows are deleted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SwimlaneEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestId` TEXT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `SwimlaneItemEntity` (`id` TEXT NOT NULL, `swimlaneItemSwimlaneId` TEXT NOT NULL, `headline` TEXT NOT NULL, `strategy` TEXT NOT NULL, `ranking` INTEGER NOT NULL, `swimlaneType` TEXT NOT NULL, `layout` TEXT DEFAULT NULL, `meta` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ProductEntity` (`id` TEXT NOT NULL, `vendorProductId` TEXT NOT NULL, `name` TEXT, `imageUrl` TEXT, `price` TEXT, `skuId` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `VendorEntity` (`id` INTEGER NOT NULL, `swimlaneItemVendorId` INTEGER NOT NULL, `externalId` TEXT DEFAULT NULL, `chainID` INTEGER DEFAULT NULL, `name` TEXT DEFAULT NULL, `chainType` TEXT DEFAULT NULL, `status` TEXT DEFAULT NULL, `vendorLabelEntity` TEXT DEFAULT NULL, `logo` TEXT DEFAULT NULL, `coverPhoto` TEXT DEFAULT NULL, `kitchens` TEXT DEFAULT NULL, `rating` TEXT DEFAULT NULL, `rateCount` INTEGER DEFAULT NULL, `minimumOrder` TEXT DEFAULT NULL, `ncrToken` TEXT DEFAULT NULL, `vendorPromotionEntity` TEXT DEFAULT NULL, `deliveryEntity` TEXT DEFAULT NULL, `distanceEntity` TEXT DEFAULT NULL, `timeEstimationEntity` TEXT DEFAULT NULL, `vertical` TEXT DEFAULT NULL, `metaEntity` TEXT DEFAULT NULL, `locationEntity` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        }
    };

    /**
     * Creates the first form of the basket tables. BasketItemEntity is keyed by cart_id with a
     * default of '0', so two items inserted without a cart_id would collide on that key. When not
     * given, status starts as 'ready' and total_price and minimum_charge start at 0.0.
     */
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `BasketEntity` (`branch_id` INTEGER NOT NULL, `is_selected` INTEGER DEFAULT 0, PRIMARY KEY(`branch_id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `BasketItemEntity` (`cart_id` TEXT NOT NULL DEFAULT '0', `basket_branch_id` INTEGER NOT NULL, `order` TEXT DEFAULT NULL, `total_price` REAL NOT NULL DEFAULT 0.0, `minimum_charge` REAL NOT NULL DEFAULT 0.0, `restaurant_id` INTEGER NOT NULL DEFAULT 0, `delivery_id` INTEGER NOT NULL DEFAULT 0, `restaurant_name` TEXT DEFAULT NULL, `restaurant_name_en` TEXT DEFAULT NULL, `delivery_charge` REAL DEFAULT NULL, `rate` REAL DEFAULT NULL, `rate_count` INTEGER DEFAULT NULL, `is_pick_up` INTEGER DEFAULT 0, `is_cash_accepted` INTEGER DEFAULT 0, `is_fast_delivery` INTEGER DEFAULT 0, `is_accepting_credit_card` INTEGER DEFAULT 0, `discount` REAL DEFAULT 0.0, `status` TEXT DEFAULT 'ready', `kitchen_strings` TEXT DEFAULT NULL, `kitchen_strings_en` TEXT DEFAULT NULL, `delivery_time` INTEGER DEFAULT NULL, `delivery_option` TEXT DEFAULT NULL, `last_time_estimation` TEXT DEFAULT NULL, `time_estimation_showing` INTEGER DEFAULT 0, `basket_product_suggestions` TEXT DEFAULT NULL, `time_estimation` TEXT DEFAULT NULL, PRIMARY KEY(`cart_id`))");
        }
    };

    /**
     * Adds the column in place with ALTER TABLE, so existing basket rows are kept and read null
     * for rider_tip_amount.
     */
    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `BasketItemEntity` ADD COLUMN `rider_tip_amount` REAL DEFAULT NULL");
        }
    };

    /**
     * Adds a table keyed by slug, in which only deeplink may be null.
     */
    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `DaldaRiaEntity` (`slug` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `deeplink` TEXT, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`slug`))");
        }
    };

    /**
     * SQLite cannot add a foreign key to an existing table, so both basket tables are dropped and
     * recreated, which discards every stored basket and item. The new BasketItemEntity ties
     * basket_branch_id to BasketEntity.branch_id with ON DELETE CASCADE, and it carries over
     * rider_tip_amount from the 6 to 7 step.
     */
    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE `BasketEntity`");
            database.execSQL("DROP TABLE `BasketItemEntity`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `BasketEntity` (`branch_id` INTEGER NOT NULL, `is_selected` INTEGER DEFAULT 0, PRIMARY KEY(`branch_id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `BasketItemEntity` (`cart_id` TEXT NOT NULL DEFAULT '0', `basket_branch_id` INTEGER NOT NULL, `order` TEXT DEFAULT NULL, `total_price` REAL NOT NULL DEFAULT 0.0, `minimum_charge` REAL NOT NULL DEFAULT 0.0, `restaurant_id` INTEGER NOT NULL DEFAULT 0, `delivery_id` INTEGER NOT NULL DEFAULT 0, `restaurant_name` TEXT DEFAULT NULL, `restaurant_name_en` TEXT DEFAULT NULL, `delivery_charge` REAL DEFAULT NULL, `rate` REAL DEFAULT NULL, `rate_count` INTEGER DEFAULT NULL, `is_pick_up` INTEGER DEFAULT 0, `is_cash_accepted` INTEGER DEFAULT 0, `is_fast_delivery` INTEGER DEFAULT 0, `is_accepting_credit_card` INTEGER DEFAULT 0, `discount` REAL DEFAULT 0.0, `status` TEXT DEFAULT 'ready', `kitchen_strings` TEXT DEFAULT NULL, `kitchen_strings_en` TEXT DEFAULT NULL, `delivery_time` INTEGER DEFAULT NULL, `delivery_option` TEXT DEFAULT NULL, `last_time_estimation` TEXT DEFAULT NULL, `time_estimation_showing` INTEGER DEFAULT 0, `rider_tip_amount` REAL DEFAULT NULL, `basket_product_suggestions` TEXT DEFAULT NULL, `time_estimation` TEXT DEFAULT NULL, FOREIGN KEY(`basket_branch_id`) REFERENCES `BasketEntity`(`branch_id`) ON UPDATE NO ACTION ON DELETE CASCADE, PRIMARY KEY(`cart_id`))");
            // Indexes the foreign-key column so that finding or cascading the items of one branch
            // does not scan the whole table.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_BasketItemEntity_basket_branch_id` ON `BasketItemEntity` (`basket_branch_id`)");
        }
    };

    /**
     * Recreates VendorEntity to add newTag, dropping all stored vendor rows rather than copying
     * them.
     */
    static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE `VendorEntity`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `VendorEntity` (`id` INTEGER NOT NULL, `swimlaneItemVendorId` INTEGER NOT NULL, `externalId` TEXT DEFAULT NULL, `chainID` INTEGER DEFAULT NULL, `name` TEXT DEFAULT NULL, `chainType` TEXT DEFAULT NULL, `status` TEXT DEFAULT NULL, `vendorLabelEntity` TEXT DEFAULT NULL, `logo` TEXT DEFAULT NULL, `coverPhoto` TEXT DEFAULT NULL, `kitchens` TEXT DEFAULT NULL, `rating` TEXT DEFAULT NULL, `rateCount` INTEGER DEFAULT NULL, `minimumOrder` TEXT DEFAULT NULL, `ncrToken` TEXT DEFAULT NULL, `vendorPromotionEntity` TEXT DEFAULT NULL, `deliveryEntity` TEXT DEFAULT NULL, `distanceEntity` TEXT DEFAULT NULL, `timeEstimationEntity` TEXT DEFAULT NULL, `vertical` TEXT DEFAULT NULL, `metaEntity` TEXT DEFAULT NULL, `locationEntity` TEXT DEFAULT NULL, `newTag` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        }
    };

    /**
     * Adds the column in place, so existing addresses keep their data and read a null description.
     */
    static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `SpecificAddress` ADD COLUMN `description` TEXT DEFAULT NULL");
        }
    };

    /**
     * Rebuilds both basket tables with the same foreign key and index as the 8 to 9 step, but
     * without the basket_product_suggestions column. All stored baskets and items are lost.
     */
    static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE `BasketEntity`");
            database.execSQL("DROP TABLE `BasketItemEntity`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `BasketEntity` (`branch_id` INTEGER NOT NULL, `is_selected` INTEGER DEFAULT 0, PRIMARY KEY(`branch_id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `BasketItemEntity` (`cart_id` TEXT NOT NULL DEFAULT '0', `basket_branch_id` INTEGER NOT NULL, `order` TEXT DEFAULT NULL, `total_price` REAL NOT NULL DEFAULT 0.0, `minimum_charge` REAL NOT NULL DEFAULT 0.0, `restaurant_id` INTEGER NOT NULL DEFAULT 0, `delivery_id` INTEGER NOT NULL DEFAULT 0, `restaurant_name` TEXT DEFAULT NULL, `restaurant_name_en` TEXT DEFAULT NULL, `delivery_charge` REAL DEFAULT NULL, `rate` REAL DEFAULT NULL, `rate_count` INTEGER DEFAULT NULL, `is_pick_up` INTEGER DEFAULT 0, `is_cash_accepted` INTEGER DEFAULT 0, `is_fast_delivery` INTEGER DEFAULT 0, `is_accepting_credit_card` INTEGER DEFAULT 0, `discount` REAL DEFAULT 0.0, `status` TEXT DEFAULT 'ready', `kitchen_strings` TEXT DEFAULT NULL, `kitchen_strings_en` TEXT DEFAULT NULL, `delivery_time` INTEGER DEFAULT NULL, `delivery_option` TEXT DEFAULT NULL, `last_time_estimation` TEXT DEFAULT NULL, `time_estimation_showing` INTEGER DEFAULT 0, `rider_tip_amount` REAL DEFAULT NULL, `time_estimation` TEXT DEFAULT NULL, FOREIGN KEY(`basket_branch_id`) REFERENCES `BasketEntity`(`branch_id`) ON UPDATE NO ACTION ON DELETE CASCADE, PRIMARY KEY(`cart_id`))");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_BasketItemEntity_basket_branch_id` ON `BasketItemEntity` (`basket_branch_id`)");
        }
    };

    /**
     * Changes swimlaneItemVendorId from INTEGER to TEXT. SQLite cannot change a column's type in
     * place, so the table is dropped and recreated, discarding vendor rows.
     */
    static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE `VendorEntity`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `VendorEntity` (`id` INTEGER NOT NULL, `swimlaneItemVendorId` TEXT NOT NULL, `externalId` TEXT DEFAULT NULL, `chainID` INTEGER DEFAULT NULL, `name` TEXT DEFAULT NULL, `chainType` TEXT DEFAULT NULL, `status` TEXT DEFAULT NULL, `vendorLabelEntity` TEXT DEFAULT NULL, `logo` TEXT DEFAULT NULL, `coverPhoto` TEXT DEFAULT NULL, `kitchens` TEXT DEFAULT NULL, `rating` TEXT DEFAULT NULL, `rateCount` INTEGER DEFAULT NULL, `minimumOrder` TEXT DEFAULT NULL, `ncrToken` TEXT DEFAULT NULL, `vendorPromotionEntity` TEXT DEFAULT NULL, `deliveryEntity` TEXT DEFAULT NULL, `distanceEntity` TEXT DEFAULT NULL, `timeEstimationEntity` TEXT DEFAULT NULL, `vertical` TEXT DEFAULT NULL, `metaEntity` TEXT DEFAULT NULL, `locationEntity` TEXT DEFAULT NULL, `newTag` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        }
    };

    /**
     * DROP TABLE IF EXISTS lets this step succeed whether or not FwfEntity exists, and the
     * recreated table starts empty. The newlines and indentation inside the SQL string are
     * whitespace that SQLite ignores.
     */
    static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS FwfEntity");

            database.execSQL("\n        CREATE TABLE IF NOT EXISTS FwfEntity (\n            primary_id TEXT PRIMARY KEY NOT NULL,\n            variation BLOB DEFAULT NULL,\n            abtest INTEGER DEFAULT NULL\n        )\n    ");
        }
    };
}
