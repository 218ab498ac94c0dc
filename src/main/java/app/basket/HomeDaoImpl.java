/*
 * Implements the HomeDao interface on a Room database. Home grid rows, home modules, swimlanes,
 * swimlane items, vendors, products and DaldaRia banners each live in their own table. Each table
 * has an INSERT OR REPLACE adapter and a DELETE statement built once in the constructor. Nested
 * values such as vendor promotions, module sizes or swimlane meta go through one shared
 * JsonMapper, which turns them into text when binding and parses them back when reading. Direct
 * inserts and deletes run in an explicit transaction through CoroutinesRoom.execute, while reads
 * run outside a transaction. Two reads fetch child rows with a second keyed query, and several
 * overrides wrap a HomeDao default body in withTransaction.
 */
package app.basket;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.feed.entity.DaldaRia;
import app.feed.entity.DeliveryEntity;
import app.feed.entity.DistanceEntity;
import app.feed.entity.GeographicLocationEntity;
import app.feed.entity.HomeEntity;
import app.feed.entity.HomeModuleEntity;
import app.feed.entity.HomePointEntity;
import app.feed.entity.HomeSizeEntity;
import app.feed.entity.HomeWithModules;
import app.feed.entity.JsonMapper;
import app.feed.entity.MetaEntity;
import app.feed.entity.ProductEntity;
import app.feed.entity.RedirectionMetadataEntity;
import app.feed.entity.Swimlane2;
import app.feed.entity.SwimlaneItemEntity;
import app.feed.entity.SwimlaneMeta;
import app.feed.entity.SwimlaneWithSwimlaneItems;
import app.feed.entity.TimeEstimationEntity;
import app.feed.entity.VendorEntity;
import app.feed.entity.VendorLabelEntity;
import app.feed.entity.VendorPromotion;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import util.SqlPlaceholders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The class holds one prepared insertion adapter or DELETE statement per table, created once and
 * reused by the write methods. Read methods instead acquire a pooled RoomSQLiteQuery on each call
 * and release it when their cursor is finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDaoImpl implements HomeDao {
    // Every adapter and shared statement below is built against this database, and every
    // transaction and query in this class is opened on it. A write here and a later read here
    // therefore see the same tables.
    private final RoomDatabase database;

    // Only the homeGridWidth column is bound by this adapter, so a HomeEntity keeps nothing else
    // in its table. getHomesWithModules rebuilds each one from that single column.
    private final EntityInsertionAdapter<HomeEntity> homeEntityInserter;

    // Writes the 17 HomeModuleEntity columns by position. Four of them (verticals, startingPoint,
    // size, redirectionMetadata) hold JSON text produced by jsonMapper rather than plain values.
    private final EntityInsertionAdapter<HomeModuleEntity> homeModuleInserter;

    // Writes SwimlaneEntity rows. Its SQL maps an id of 0 to NULL instead of storing 0.
    private final EntityInsertionAdapter<Swimlane2> swimlaneInserter;

    // Writes SwimlaneItemEntity rows. The swimlaneItemSwimlaneId column is what
    // getSwimlanesWithItems later groups the items by.
    private final EntityInsertionAdapter<SwimlaneItemEntity> swimlaneItemInserter;

    // Writes the 23 VendorEntity columns. Nine of them are primitives or plain strings mixed with
    // JSON-encoded nested objects, all bound by fixed position.
    private final EntityInsertionAdapter<VendorEntity> vendorInserter;

    // Writes ProductEntity rows. All six columns are strings that may be NULL.
    private final EntityInsertionAdapter<ProductEntity> productInserter;

    // Writes DaldaRiaEntity rows made of four nullable string columns.
    private final EntityInsertionAdapter<DaldaRia> daldaRiaInserter;

    // Shared DELETE with no WHERE clause; it empties the HomeModuleEntity table. The statement is
    // reused across calls, so each acquire must be matched by a release once the statement has
    // run.
    private final SharedSQLiteStatement homeModuleDeleter;

    // Shared DELETE that removes every HomeEntity row. It is used by clearHomeEntities with an
    // acquire and release around one transaction.
    private final SharedSQLiteStatement homeDeleter;

    // Shared DELETE that removes every SwimlaneEntity row. Items in SwimlaneItemEntity are not
    // touched by this statement; clearSwimlaneItems clears that table separately.
    private final SharedSQLiteStatement swimlaneDeleter;

    // Shared DELETE that empties SwimlaneItemEntity, run by clearSwimlaneItems.
    private final SharedSQLiteStatement swimlaneItemDeleter;

    // Shared DELETE that empties VendorEntity, run by clearSwimlaneVendors.
    private final SharedSQLiteStatement vendorDeleter;

    // Shared DELETE that empties DaldaRiaEntity, run by clearAwarenessBanners.
    private final SharedSQLiteStatement daldaRiaDeleter;

    // Only builds the adapters and statements; no SQL runs here. Each one compiles its createQuery
    // text against the given database when it is first acquired.
    public HomeDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // On a key conflict, OR REPLACE makes SQLite delete the existing row and write this one,
        // so inserting the same home again overwrites it instead of failing.
        this.homeEntityInserter = new EntityInsertionAdapter<HomeEntity>(__db) {
            @Override
            public String createQuery() {
                // The single placeholder takes homeGridWidth, bound as a long at index 1 by bind
                // below.
                return "INSERT OR REPLACE INTO `HomeEntity` (`homeGridWidth`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HomeEntity entity) {
                statement.bindLong(1, entity.getHomeGridWidth());
            }
        };
        this.homeModuleInserter = new EntityInsertionAdapter<HomeModuleEntity>(__db) {
            @Override
            public String createQuery() {
                // The 17 placeholders are filled by position in bind below and read back by
                // position in the relation fetch. Reordering this column list means renumbering
                // both places.
                return "INSERT OR REPLACE INTO `HomeModuleEntity` (`id`,`homeModuleHomeId`,`slug`,`title`,`swimlaneConfig`,`backgroundColor`,`textColor`,`state`,`redirection`,`cornerImage`,`verticals`,`startingPoint`,`size`,`redirectionMetadata`,`homeSearchEnabled`,`subtitle`,`showLabels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HomeModuleEntity entity) {
                // id and homeModuleHomeId are primitives and are bound as numbers with no null
                // check. homeModuleHomeId is the value the home relation fetch matches in its IN
                // list.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getHomeModuleHomeId());
                // Each nullable string is checked first, so that a null goes to bindNull and is
                // stored as SQL NULL. Only non-null values are passed to bindString.
                if (entity.getSlug() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSlug());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTitle());
                }
                if (entity.getSwimlaneConfig() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSwimlaneConfig());
                }
                if (entity.getBackgroundColor() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getBackgroundColor());
                }
                if (entity.getTextColor() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getTextColor());
                }
                if (entity.getState() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getState());
                }
                if (entity.getRedirection() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getRedirection());
                }
                if (entity.getCornerImage() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCornerImage());
                }
                // The verticals list is stored as JSON text from jsonMapper. If the mapper returns
                // null, the column is written as NULL rather than as a string.
                final String _tmp = jsonMapper.stringListToJson(entity.getVerticals());
                if (_tmp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp);
                }
                // The starting point, size and redirection metadata below follow the same pattern.
                // Each object is turned into JSON by its own jsonMapper method and bound as NULL
                // when that method yields null.
                final String _tmp_1 = jsonMapper.homePointToJson(entity.getStartingPoint());
                if (_tmp_1 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_1);
                }
                final String _tmp_2 = jsonMapper.homeSizeToJson(entity.getSize());
                if (_tmp_2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_2);
                }
                final String _tmp_3 = jsonMapper.metadataToJson(entity.getRedirectionMetadata());
                if (_tmp_3 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_3);
                }
                // Keeps three states for homeSearchEnabled: null is stored as NULL, true as 1 and
                // false as 0. On read, NULL gives back null and any non-zero value gives back
                // true.
                final Integer _tmp_4;
                if (entity.getHomeSearchEnabled() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = entity.getHomeSearchEnabled() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, _tmp_4);
                }
                // The value from getSearchHint is written into the subtitle column at index 16.
                // The relation fetch reads that column into the same constructor position, so the
                // round trip keeps the value.
                if (entity.getSearchHint() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getSearchHint());
                }
                // showLabels is a primitive boolean, so this column always receives 1 or 0 and
                // never NULL.
                final int _tmp_5 = entity.getShowLabels() ? 1 : 0;
                statement.bindLong(17, _tmp_5);
            }
        };
        this.swimlaneInserter = new EntityInsertionAdapter<Swimlane2>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an unsaved swimlane with id 0 is not
                // stored with key 0. When id is an integer primary key, SQLite then assigns the
                // next rowid.
                return "INSERT OR REPLACE INTO `SwimlaneEntity` (`id`,`requestId`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Swimlane2 entity) {
                // The id is bound as-is even when it is 0; the conversion to NULL happens in the
                // SQL above, not here.
                statement.bindLong(1, entity.getId());
                if (entity.getRequestId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRequestId());
                }
            }
        };
        this.swimlaneItemInserter = new EntityInsertionAdapter<SwimlaneItemEntity>(__db) {
            @Override
            public String createQuery() {
                // Unlike home modules, swimlane items use a string id. The parent link
                // swimlaneItemSwimlaneId is also text.
                return "INSERT OR REPLACE INTO `SwimlaneItemEntity` (`id`,`swimlaneItemSwimlaneId`,`headline`,`strategy`,`ranking`,`swimlaneType`,`layout`,`meta`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SwimlaneItemEntity entity) {
                // A null id is bound as NULL. What that does to the row depends on the table's key
                // definition, which this code does not set.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                // The parent swimlane id is stored as text. getSwimlanesWithItems matches it
                // against the swimlane id read as a string, e.g. swimlane 7 claims items whose
                // value here is "7".
                if (entity.getSwimlaneItemSwimlaneId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSwimlaneItemSwimlaneId());
                }
                if (entity.getHeadline() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getHeadline());
                }
                if (entity.getStrategy() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getStrategy());
                }
                // ranking is a primitive int and is always bound, with no null case.
                statement.bindLong(5, entity.getRanking());
                if (entity.getSwimlaneType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSwimlaneType());
                }
                if (entity.getLayout() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLayout());
                }
                // The item's meta object is stored as JSON text through swimlaneMetaToJson, and as
                // NULL when the mapper returns null.
                final String _tmp = jsonMapper.swimlaneMetaToJson(entity.getMeta());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
            }
        };
        this.vendorInserter = new EntityInsertionAdapter<VendorEntity>(__db) {
            @Override
            public String createQuery() {
                // The 23 placeholders are matched to bind below by index. getVendors reads the
                // columns back by name, so its order is independent of this list.
                return "INSERT OR REPLACE INTO `VendorEntity` (`id`,`swimlaneItemVendorId`,`externalId`,`chainID`,`name`,`chainType`,`status`,`vendorLabelEntity`,`logo`,`coverPhoto`,`kitchens`,`rating`,`rateCount`,`minimumOrder`,`ncrToken`,`vendorPromotionEntity`,`deliveryEntity`,`distanceEntity`,`timeEstimationEntity`,`vertical`,`metaEntity`,`locationEntity`,`newTag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VendorEntity entity) {
                // The vendor id is a primitive and is always bound. swimlaneItemVendorId, bound
                // next, is the nullable text link stored alongside it.
                statement.bindLong(1, entity.getId());
                if (entity.getSwimlaneItemVendorId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSwimlaneItemVendorId());
                }
                if (entity.getExternalId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getExternalId());
                }
                // chainID is a nullable number: null goes in as NULL, otherwise the value is bound
                // as a long.
                if (entity.getChainID() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getChainID());
                }
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                if (entity.getChainType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getChainType());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getStatus());
                }
                // The vendor label object is serialized through cornerLabelToJson into column 8. A
                // null result is stored as NULL.
                final String _tmp = jsonMapper.cornerLabelToJson(entity.getVendorLabelEntity());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
                if (entity.getLogo() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getLogo());
                }
                if (entity.getCoverPhoto() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCoverPhoto());
                }
                // kitchens is a string list stored as JSON text, the same encoding as the module
                // verticals column.
                final String _tmp_1 = jsonMapper.stringListToJson(entity.getKitchens());
                if (_tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_1);
                }
                if (entity.getRating() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getRating());
                }
                // rateCount is a nullable number, so a missing count is stored as NULL rather than
                // as 0.
                if (entity.getRateCount() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getRateCount());
                }
                if (entity.getMinimumOrder() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getMinimumOrder());
                }
                if (entity.getNcrToken() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getNcrToken());
                }
                // The promotion, delivery, distance and time estimation objects in columns 16 to
                // 19 are each turned into JSON text by their own mapper method. Time estimation
                // goes through informationToJson.
                final String _tmp_2 = jsonMapper.promotionToJson(entity.getVendorPromotionEntity());
                if (_tmp_2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_2);
                }
                final String _tmp_3 = jsonMapper.deliveryEntityToJson(entity.getDeliveryEntity());
                if (_tmp_3 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_3);
                }
                final String _tmp_4 = jsonMapper.distanceToJson(entity.getDistanceEntity());
                if (_tmp_4 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_4);
                }
                final String _tmp_5 = jsonMapper.informationToJson(entity.getTimeEstimationEntity());
                if (_tmp_5 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_5);
                }
                if (entity.getVertical() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getVertical());
                }
                // The meta and location objects in columns 21 and 22 use the same JSON-or-NULL
                // rule as the other nested vendor fields.
                final String _tmp_6 = jsonMapper.metaToJson(entity.getMetaEntity());
                if (_tmp_6 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp_6);
                }
                final String _tmp_7 = jsonMapper.geographicLocationToJson(entity.getLocationEntity());
                if (_tmp_7 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_7);
                }
                if (entity.getNewTag() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getNewTag());
                }
            }
        };
        this.productInserter = new EntityInsertionAdapter<ProductEntity>(__db) {
            @Override
            public String createQuery() {
                // The six ProductEntity columns are all strings, each bound as NULL when the
                // getter returns null.
                return "INSERT OR REPLACE INTO `ProductEntity` (`id`,`vendorProductId`,`name`,`imageUrl`,`price`,`skuId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProductEntity entity) {
                // The product id is a nullable string, so a product without an id is still
                // written, with NULL in that column.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getVendorProductId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getVendorProductId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getImageUrl());
                }
                if (entity.getPrice() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPrice());
                }
                if (entity.getSkuId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSkuId());
                }
            }
        };
        this.daldaRiaInserter = new EntityInsertionAdapter<DaldaRia>(__db) {
            @Override
            public String createQuery() {
                // Four nullable string columns; each is read back by name in getAwarenessBanners.
                return "INSERT OR REPLACE INTO `DaldaRiaEntity` (`slug`,`backgroundColor`,`deeplink`,`imageUrl`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DaldaRia entity) {
                // Each banner field, slug included, is bound as NULL when absent; none is required
                // by this adapter.
                if (entity.getSlug() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSlug());
                }
                if (entity.getBackgroundColor() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBackgroundColor());
                }
                if (entity.getDeeplink() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDeeplink());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getImageUrl());
                }
            }
        };
        this.homeModuleDeleter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, this statement removes every row. The lower-case table
                // name still reaches HomeModuleEntity because SQLite table names are
                // case-insensitive.
                final String _query = "DELETE FROM homemoduleentity";
                return _query;
            }
        };
        this.homeDeleter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears the whole home table, using the same case-insensitive name match as the
                // other deletes.
                final String _query = "DELETE FROM homeentity";
                return _query;
            }
        };
        this.swimlaneDeleter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes all swimlanes. Rows in SwimlaneItemEntity are left in place by this
                // statement.
                final String _query = "DELETE FROM swimlaneentity";
                return _query;
            }
        };
        this.swimlaneItemDeleter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every swimlane item across all swimlanes.
                final String _query = "DELETE FROM swimlaneitementity";
                return _query;
            }
        };
        this.vendorDeleter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every vendor row regardless of swimlaneItemVendorId.
                final String _query = "DELETE FROM vendorentity";
                return _query;
            }
        };
        this.daldaRiaDeleter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every DaldaRia banner row.
                final String _query = "DELETE FROM daldariaentity";
                return _query;
            }
        };
    }

    // Although it is written after the constructor, instance field initializers run before the
    // constructor body. This mapper is therefore set before any adapter exists, and the adapters
    // only touch it when binding a row.
    private final JsonMapper jsonMapper = new JsonMapper();

    // Fills, in place, the module lists held in _map, keyed by parent key, with every
    // HomeModuleEntity whose homeModuleHomeId equals that key. Nothing is returned; callers read
    // the lists from the same map afterwards.
    private void __fetchRelationshipHomeModuleEntityAsappFeedEntityHomeModuleEntity(
            final androidx.collection.LongSparseArray<ArrayList<HomeModuleEntity>> _map) {
        // An empty map means there are no parents to look up, so no query runs and the lists stay
        // empty.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large maps are queried in chunks of 999
        if (_map.size() > 999) {
            // Large maps are split here. For example, 2500 keys give recursive calls with 999, 999
            // and then 502 keys, each of which is small enough to take the single-query path
            // below.
            androidx.collection.LongSparseArray<ArrayList<HomeModuleEntity>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<HomeModuleEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            // Copies key and list pairs in index order. The lists are the same objects as in _map,
            // so filling a chunk fills the caller's lists.
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // After each full batch of 999, that batch is queried and a fresh map is started
                // for the next one.
                if (_tmpIndex == 999) {
                    __fetchRelationshipHomeModuleEntityAsappFeedEntityHomeModuleEntity(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<HomeModuleEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Queries the leftover partial batch, e.g. the final 502 keys in the 2500 example.
            // When the size is an exact multiple of 999 there is nothing left and this is skipped.
            if (_tmpIndex > 0) {
                __fetchRelationshipHomeModuleEntityAsappFeedEntityHomeModuleEntity(_tmpInnerMap);
            }
            // Returning here keeps the full map from also being queried in one oversized
            // statement.
            return;
        }
        final StringBuilder _stringBuilder = SqlPlaceholders.createBuilder();
        // The SELECT names its 17 columns explicitly, which is why the loop below can read them by
        // fixed index 0 to 16.
        _stringBuilder.append("SELECT `id`,`homeModuleHomeId`,`slug`,`title`,`swimlaneConfig`,`backgroundColor`,`textColor`,`state`,`redirection`,`cornerImage`,`verticals`,`startingPoint`,`size`,`redirectionMetadata`,`homeSearchEnabled`,`subtitle`,`showLabels` FROM `HomeModuleEntity` WHERE `homeModuleHomeId` IN (");
        final int _inputSize = _map.size();
        // The placeholder count must equal _inputSize, because both the argument count and the
        // bind loop below use that same number.
        SqlPlaceholders.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound argument per parent key, e.g. three homes give an IN list of three values.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds each key in map index order. SQLite argument positions start at 1, hence _argIndex
        // begins at 1.
        for (int _i = 0; _i < _map.size(); _i++) {
            final long _item = _map.keyAt(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // A single forward pass is enough here, so no cursor copy is requested and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing when the column is missing. The method
            // then returns with the lists unfilled, while finally still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "homeModuleHomeId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Each child row is routed to its parent's list by the key column. A row whose key has
            // no list in the map is skipped.
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<HomeModuleEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final int _tmpId;
                    // Indexes 0 to 16 follow the SELECT column order above, not names looked up at
                    // run time.
                    _tmpId = _cursor.getInt(0);
                    final int _tmpHomeModuleHomeId;
                    _tmpHomeModuleHomeId = _cursor.getInt(1);
                    final String _tmpSlug;
                    if (_cursor.isNull(2)) {
                        _tmpSlug = null;
                    } else {
                        _tmpSlug = _cursor.getString(2);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(3)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(3);
                    }
                    final String _tmpSwimlaneConfig;
                    if (_cursor.isNull(4)) {
                        _tmpSwimlaneConfig = null;
                    } else {
                        _tmpSwimlaneConfig = _cursor.getString(4);
                    }
                    final String _tmpBackgroundColor;
                    if (_cursor.isNull(5)) {
                        _tmpBackgroundColor = null;
                    } else {
                        _tmpBackgroundColor = _cursor.getString(5);
                    }
                    final String _tmpTextColor;
                    if (_cursor.isNull(6)) {
                        _tmpTextColor = null;
                    } else {
                        _tmpTextColor = _cursor.getString(6);
                    }
                    final String _tmpState;
                    if (_cursor.isNull(7)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _cursor.getString(7);
                    }
                    final String _tmpRedirection;
                    if (_cursor.isNull(8)) {
                        _tmpRedirection = null;
                    } else {
                        _tmpRedirection = _cursor.getString(8);
                    }
                    final String _tmpCornerImage;
                    if (_cursor.isNull(9)) {
                        _tmpCornerImage = null;
                    } else {
                        _tmpCornerImage = _cursor.getString(9);
                    }
                    final List<String> _tmpVerticals;
                    final String _tmp;
                    if (_cursor.isNull(10)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(10);
                    }
                    // A NULL verticals column passes null to parseStringList. What comes back for
                    // null is decided by JsonMapper.
                    _tmpVerticals = jsonMapper.parseStringList(_tmp);
                    final HomePointEntity _tmpStartingPoint;
                    final String _tmp_1;
                    if (_cursor.isNull(11)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(11);
                    }
                    // The starting point, size and redirection metadata are parsed back from the
                    // JSON text written by the module adapter's matching ToJson calls.
                    _tmpStartingPoint = jsonMapper.parseHomePoint(_tmp_1);
                    final HomeSizeEntity _tmpSize;
                    final String _tmp_2;
                    if (_cursor.isNull(12)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(12);
                    }
                    _tmpSize = jsonMapper.parseHomeSize(_tmp_2);
                    final RedirectionMetadataEntity _tmpRedirectionMetadata;
                    final String _tmp_3;
                    if (_cursor.isNull(13)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(13);
                    }
                    _tmpRedirectionMetadata = jsonMapper.parseMetadata(_tmp_3);
                    final Boolean _tmpHomeSearchEnabled;
                    final Integer _tmp_4;
                    if (_cursor.isNull(14)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(14);
                    }
                    // Rebuilds the three states: NULL gives null, 0 gives false, and any other
                    // value gives true, e.g. a stored 1 becomes true.
                    _tmpHomeSearchEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
                    final String _tmpSearchHint;
                    if (_cursor.isNull(15)) {
                        _tmpSearchHint = null;
                    } else {
                        _tmpSearchHint = _cursor.getString(15);
                    }
                    final boolean _tmpShowLabels;
                    final int _tmp_5;
                    // showLabels is read with getInt and no NULL check, so the primitive field
                    // always gets a value, non-zero meaning true.
                    _tmp_5 = _cursor.getInt(16);
                    _tmpShowLabels = _tmp_5 != 0;
                    final HomeModuleEntity _item_1;
                    // The 17 values are passed positionally, so the order must match the
                    // HomeModuleEntity constructor parameters.
                    _item_1 = new HomeModuleEntity(_tmpId,_tmpHomeModuleHomeId,_tmpSlug,_tmpTitle,_tmpSwimlaneConfig,_tmpBackgroundColor,_tmpTextColor,_tmpState,_tmpRedirection,_tmpCornerImage,_tmpVerticals,_tmpStartingPoint,_tmpSize,_tmpRedirectionMetadata,_tmpHomeSearchEnabled,_tmpSearchHint,_tmpShowLabels);
                    // Appends to the list the caller put in the map. Parents that share a key
                    // therefore see the same combined list.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed here whether the loop ran, returned early or threw.
            _cursor.close();
        }
    }

    private void __fetchRelationshipSwimlaneItemEntityAsappFeedEntitySwimlaneItemEntity(
            final androidx.collection.ArrayMap<String, ArrayList<SwimlaneItemEntity>> _map) {
        // The key set is used both for the empty check and as the values to bind, so both always
        // agree on the keys.
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large maps are queried in chunks of 999
        if (_map.size() > 999) {
            // Splits over 999 string keys into batches, exactly as the home module fetch does. For
            // example, 1000 keys give a batch of 999 and then a batch of 1.
            androidx.collection.ArrayMap<String, ArrayList<SwimlaneItemEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<SwimlaneItemEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Each full batch is queried and then replaced by a new map, so the next batch
                // starts empty.
                if (_tmpIndex == 999) {
                    __fetchRelationshipSwimlaneItemEntityAsappFeedEntitySwimlaneItemEntity(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<SwimlaneItemEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipSwimlaneItemEntityAsappFeedEntitySwimlaneItemEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = SqlPlaceholders.createBuilder();
        // The eight columns are listed explicitly, matching the fixed indexes 0 to 7 read below.
        _stringBuilder.append("SELECT `id`,`swimlaneItemSwimlaneId`,`headline`,`strategy`,`ranking`,`swimlaneType`,`layout`,`meta` FROM `SwimlaneItemEntity` WHERE `swimlaneItemSwimlaneId` IN (");
        final int _inputSize = __mapKeySet.size();
        SqlPlaceholders.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The argument count equals the number of swimlane keys, one placeholder each.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as NULL. SQL IN never matches NULL, so a list stored under a
            // null key stays empty.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // A single forward pass is enough, so the cursor is not copied and no cancellation signal
        // is used.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // If the key column is missing, getColumnIndex returns -1 and the method returns
            // without filling any list.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "swimlaneItemSwimlaneId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                // The key is read as text and looked up in the string-keyed map. It must equal a
                // parent key exactly, e.g. "7" matches key "7" but not "07".
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose parent key is not in the map get null here and are skipped.
                final ArrayList<SwimlaneItemEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final String _tmpId;
                    if (_cursor.isNull(0)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(0);
                    }
                    final String _tmpSwimlaneItemSwimlaneId;
                    if (_cursor.isNull(1)) {
                        _tmpSwimlaneItemSwimlaneId = null;
                    } else {
                        _tmpSwimlaneItemSwimlaneId = _cursor.getString(1);
                    }
                    final String _tmpHeadline;
                    if (_cursor.isNull(2)) {
                        _tmpHeadline = null;
                    } else {
                        _tmpHeadline = _cursor.getString(2);
                    }
                    final String _tmpStrategy;
                    if (_cursor.isNull(3)) {
                        _tmpStrategy = null;
                    } else {
                        _tmpStrategy = _cursor.getString(3);
                    }
                    final int _tmpRanking;
                    // ranking is read as a primitive int with no NULL check.
                    _tmpRanking = _cursor.getInt(4);
                    final String _tmpSwimlaneType;
                    if (_cursor.isNull(5)) {
                        _tmpSwimlaneType = null;
                    } else {
                        _tmpSwimlaneType = _cursor.getString(5);
                    }
                    final String _tmpLayout;
                    if (_cursor.isNull(6)) {
                        _tmpLayout = null;
                    } else {
                        _tmpLayout = _cursor.getString(6);
                    }
                    final SwimlaneMeta _tmpMeta;
                    final String _tmp;
                    if (_cursor.isNull(7)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(7);
                    }
                    // The meta JSON is parsed back through parseSwimlaneMeta. A NULL column passes
                    // null to it.
                    _tmpMeta = jsonMapper.parseSwimlaneMeta(_tmp);
                    final SwimlaneItemEntity _item_1;
                    // The eight values are passed in the positional order of the
                    // SwimlaneItemEntity constructor.
                    _item_1 = new SwimlaneItemEntity(_tmpId,_tmpSwimlaneItemSwimlaneId,_tmpHeadline,_tmpStrategy,_tmpRanking,_tmpSwimlaneType,_tmpLayout,_tmpMeta);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed even when the key column was missing or a parse threw.
            _cursor.close();
        }
    }

    // Calls HomeDao's default body of deleteAwarenessBanners, passing this DAO. The
    // deleteAwarenessBanners override below wraps it in withTransaction.
    private Object clearVendorTablesDefault(Continuation continuation) {
        // This DAO is passed as the receiver, so any DAO call made inside that default body goes
        // to this class's own methods.
        return HomeDao.DefaultImpls.deleteAwarenessBanners(this, continuation);
    }

    // Runs HomeDao's default body of deleteHome against this DAO. The deleteHome override below
    // wraps the call in withTransaction.
    private Object clearSwimlaneTablesDefault(Continuation continuation) {
        return HomeDao.DefaultImpls.deleteHome(this, continuation);
    }

    // Runs HomeDao's default body of deleteSwimlane against this DAO. It is reached only through
    // the deleteSwimlane override's transaction.
    private Object clearHomeTablesDefault(Continuation continuation) {
        return HomeDao.DefaultImpls.deleteSwimlane(this, continuation);
    }

    // Calls HomeDao's default body of insertDaldaRiaEntity with the given banner.
    private Object insertBannerDefault(DaldaRia banner, Continuation continuation) {
        // Passes the banner and this DAO into the default body unchanged.
        return HomeDao.DefaultImpls.insertDaldaRiaEntity(this, banner, continuation);
    }

    // Runs HomeDao's default body of insertHome with the given home. It is reached only through
    // the insertHome override's transaction.
    private Object insertHomeDefault(HomeEntity home, Continuation continuation) {
        return HomeDao.DefaultImpls.insertHome(this, home, continuation);
    }

    // Runs HomeDao's default body of insertSwimlane with the given swimlane, wrapped by the
    // insertSwimlane override.
    private Object insertSwimlaneDefault(Swimlane2 swimlane, Continuation continuation) {
        return HomeDao.DefaultImpls.insertSwimlane(this, swimlane, continuation);
    }

    // Deletes every DaldaRia banner row in its own transaction. Passing true makes Room run the
    // callable on its transaction executor; the transaction itself is opened inside call().
    @Override
    public Object clearAwarenessBanners(final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction begins. It is released
                // only after endTransaction, so it goes back for reuse on both success and
                // failure.
                final SupportSQLiteStatement _stmt = daldaRiaDeleter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Marks the transaction successful only after the delete returns. If
                    // executeUpdateDelete throws, endTransaction rolls the delete back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Releasing the statement lets the next caller reuse the compiled DELETE
                    // instead of compiling a new one.
                    daldaRiaDeleter.release(_stmt);
                }
            }
        }, $completion);
    }

    // Runs the default deleteSwimlane body inside withTransaction. That commits if the body
    // completes and rolls back if it throws, and suspending DAO calls made inside join the same
    // transaction.
    @Override
    public Object deleteSwimlane(final Continuation<? super Unit> p1) {
        return androidx.room.RoomDatabaseKt.withTransaction(database, p0 -> clearHomeTablesDefault(p0), p1);
    }

    // Unlike insertSwimlaneEntity, which writes one row directly, this runs the interface default
    // body inside withTransaction. Whatever that body writes is committed or rolled back together.
    @Override
    public Object insertSwimlane(final Swimlane2 swimlane, final Continuation<? super Unit> p2) {
        return androidx.room.RoomDatabaseKt.withTransaction(database, p1 -> insertSwimlaneDefault(swimlane, p1), p2);
    }

    @Override
    public Object insertDaldaRiaEntity(final DaldaRia banner, final Continuation<? super Unit> p2) {
        // Runs the interface default of insertDaldaRiaEntity inside one transaction.
        // insertDaldaRia, by contrast, writes the row directly.
        return androidx.room.RoomDatabaseKt.withTransaction(database, p1 -> insertBannerDefault(banner, p1), p2);
    }

    // Inserts the whole vendor list in one transaction. If any row fails, setTransactionSuccessful
    // is never reached and none of the list is kept; an empty list commits with no change.
    @Override
    public Object insertVendors(final List<VendorEntity> vendors, final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    vendorInserter.insert(vendors);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Writes every product in one transaction with OR REPLACE semantics, so a product whose key
    // already exists overwrites the stored one.
    @Override
    public Object insertProducts(final List<ProductEntity> products, final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    productInserter.insert(products);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Writes a single banner row directly in its own transaction, without going through the
    // interface default used by insertDaldaRiaEntity.
    @Override
    public Object insertDaldaRia(final DaldaRia banner, final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    daldaRiaInserter.insert(banner);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Empties SwimlaneItemEntity in one transaction, using the shared statement released in
    // finally.
    @Override
    public Object clearSwimlaneItems(final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = swimlaneItemDeleter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    swimlaneItemDeleter.release(_stmt);
                }
            }
        }, $completion);
    }

    // Runs HomeDao's default deleteHome body inside one withTransaction call, by way of
    // clearSwimlaneTablesDefault.
    @Override
    public Object deleteHome(final Continuation<? super Unit> p1) {
        return androidx.room.RoomDatabaseKt.withTransaction(database, p0 -> clearSwimlaneTablesDefault(p0), p1);
    }

    // Unlike clearAwarenessBanners, which deletes the banner rows itself, this forwards through
    // clearVendorTablesDefault to the interface default body.
    @Override
    public Object deleteAwarenessBanners(final Continuation<? super Unit> p1) {
        // Runs the interface default of deleteAwarenessBanners in a single transaction. A crash midway leaves
        // every table as it was.
        return androidx.room.RoomDatabaseKt.withTransaction(database, p0 -> clearVendorTablesDefault(p0), p1);
    }

    // Empties HomeEntity in one transaction. Module rows are cleared separately, by
    // clearHomeModules.
    @Override
    public Object clearHomeEntities(final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = homeDeleter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    homeDeleter.release(_stmt);
                }
            }
        }, $completion);
    }

    // Inserts every module in one transaction. Each row's homeModuleHomeId decides which home
    // getHomesWithModules attaches it to.
    @Override
    public Object insertHomeModules(final List<HomeModuleEntity> modules,
            final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    homeModuleInserter.insert(modules);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Empties VendorEntity in one transaction, with the shared statement released after
    // endTransaction.
    @Override
    public Object clearSwimlaneVendors(final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = vendorDeleter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    vendorDeleter.release(_stmt);
                }
            }
        }, $completion);
    }

    // Writes one swimlane row directly in a transaction. An id of 0 is stored as NULL by the
    // adapter's SQL.
    @Override
    public Object insertSwimlaneEntity(final Swimlane2 swimlane, final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    swimlaneInserter.insert(swimlane);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Writes one HomeEntity row, only its grid width, in its own transaction.
    @Override
    public Object insertHomeEntity(final HomeEntity home, final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    homeEntityInserter.insert(home);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Inserts the item list in one transaction. The items only show up under a swimlane if their
    // swimlaneItemSwimlaneId matches that swimlane's id text.
    @Override
    public Object insertSwimlaneItems(final List<SwimlaneItemEntity> items,
            final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    swimlaneItemInserter.insert(items);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Empties SwimlaneEntity in one transaction, leaving swimlane items untouched.
    @Override
    public Object clearSwimlaneEntities(final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = swimlaneDeleter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    swimlaneDeleter.release(_stmt);
                }
            }
        }, $completion);
    }

    // Reads every vendor row back into VendorEntity objects. JSON columns are parsed through
    // jsonMapper, and NULL columns become null fields.
    @Override
    public Object getVendors(final Continuation<? super List<VendorEntity>> $completion) {
        final String _sql = "SELECT * FROM vendorentity";
        // No bind arguments are needed. The pooled query is acquired here and released in the
        // callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means Room does not use its transaction executor; the read runs on the query side
        // with the cancellation signal handed to execute.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<VendorEntity>>() {
            @Override
            public List<VendorEntity> call() throws Exception {
                // A single forward pass over the rows is enough, so no cursor copy is requested.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name because SELECT * does not fix their order
                    // here. A missing column makes getColumnIndexOrThrow fail before any row is
                    // read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSwimlaneItemVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "swimlaneItemVendorId");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainID");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfChainType = CursorUtil.getColumnIndexOrThrow(_cursor, "chainType");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfVendorLabelEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLabelEntity");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPhoto");
                    final int _cursorIndexOfKitchens = CursorUtil.getColumnIndexOrThrow(_cursor, "kitchens");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rateCount");
                    final int _cursorIndexOfMinimumOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumOrder");
                    final int _cursorIndexOfNcrToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ncrToken");
                    final int _cursorIndexOfVendorPromotionEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorPromotionEntity");
                    final int _cursorIndexOfDeliveryEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryEntity");
                    final int _cursorIndexOfDistanceEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceEntity");
                    final int _cursorIndexOfTimeEstimationEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEstimationEntity");
                    final int _cursorIndexOfVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical");
                    final int _cursorIndexOfMetaEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "metaEntity");
                    final int _cursorIndexOfLocationEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEntity");
                    final int _cursorIndexOfNewTag = CursorUtil.getColumnIndexOrThrow(_cursor, "newTag");
                    // The list is sized to the row count up front, so no regrowth happens while
                    // filling it.
                    final List<VendorEntity> _result = new ArrayList<VendorEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VendorEntity _item;
                        final int _tmpId;
                        // The id is read as a primitive int with no NULL check.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpSwimlaneItemVendorId;
                        if (_cursor.isNull(_cursorIndexOfSwimlaneItemVendorId)) {
                            _tmpSwimlaneItemVendorId = null;
                        } else {
                            _tmpSwimlaneItemVendorId = _cursor.getString(_cursorIndexOfSwimlaneItemVendorId);
                        }
                        final String _tmpExternalId;
                        if (_cursor.isNull(_cursorIndexOfExternalId)) {
                            _tmpExternalId = null;
                        } else {
                            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                        }
                        final Integer _tmpChainId;
                        // chainID stays null when the column is NULL instead of becoming 0,
                        // matching the nullable bind in the vendor adapter.
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpChainType;
                        if (_cursor.isNull(_cursorIndexOfChainType)) {
                            _tmpChainType = null;
                        } else {
                            _tmpChainType = _cursor.getString(_cursorIndexOfChainType);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final VendorLabelEntity _tmpVendorLabelEntity;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfVendorLabelEntity)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfVendorLabelEntity);
                        }
                        // The label JSON is parsed by parseCornerLabel, the reverse of the
                        // cornerLabelToJson call used on insert.
                        _tmpVendorLabelEntity = jsonMapper.parseCornerLabel(_tmp);
                        final String _tmpLogo;
                        if (_cursor.isNull(_cursorIndexOfLogo)) {
                            _tmpLogo = null;
                        } else {
                            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        }
                        final String _tmpCoverPhoto;
                        if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
                            _tmpCoverPhoto = null;
                        } else {
                            _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
                        }
                        final List<String> _tmpKitchens;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfKitchens)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfKitchens);
                        }
                        // Kitchens come back from JSON text through the same parseStringList used
                        // for module verticals.
                        _tmpKitchens = jsonMapper.parseStringList(_tmp_1);
                        final String _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        }
                        final Integer _tmpRateCount;
                        // rateCount stays null for a NULL column, so a missing count is kept apart
                        // from a count of 0.
                        if (_cursor.isNull(_cursorIndexOfRateCount)) {
                            _tmpRateCount = null;
                        } else {
                            _tmpRateCount = _cursor.getInt(_cursorIndexOfRateCount);
                        }
                        final String _tmpMinimumOrder;
                        if (_cursor.isNull(_cursorIndexOfMinimumOrder)) {
                            _tmpMinimumOrder = null;
                        } else {
                            _tmpMinimumOrder = _cursor.getString(_cursorIndexOfMinimumOrder);
                        }
                        final String _tmpNcrToken;
                        if (_cursor.isNull(_cursorIndexOfNcrToken)) {
                            _tmpNcrToken = null;
                        } else {
                            _tmpNcrToken = _cursor.getString(_cursorIndexOfNcrToken);
                        }
                        final VendorPromotion _tmpVendorPromotionEntity;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfVendorPromotionEntity)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfVendorPromotionEntity);
                        }
                        // Each nested vendor object below is parsed from its own JSON column, with
                        // time estimation going through parseInformation.
                        _tmpVendorPromotionEntity = jsonMapper.parsePromotion(_tmp_2);
                        final DeliveryEntity _tmpDeliveryEntity;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDeliveryEntity)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfDeliveryEntity);
                        }
                        _tmpDeliveryEntity = jsonMapper.parseDeliveryEntity(_tmp_3);
                        final DistanceEntity _tmpDistanceEntity;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfDistanceEntity)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfDistanceEntity);
                        }
                        _tmpDistanceEntity = jsonMapper.parseDistance(_tmp_4);
                        final TimeEstimationEntity _tmpTimeEstimationEntity;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfTimeEstimationEntity)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfTimeEstimationEntity);
                        }
                        _tmpTimeEstimationEntity = jsonMapper.parseInformation(_tmp_5);
                        final String _tmpVertical;
                        if (_cursor.isNull(_cursorIndexOfVertical)) {
                            _tmpVertical = null;
                        } else {
                            _tmpVertical = _cursor.getString(_cursorIndexOfVertical);
                        }
                        final MetaEntity _tmpMetaEntity;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfMetaEntity)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfMetaEntity);
                        }
                        _tmpMetaEntity = jsonMapper.parseMeta(_tmp_6);
                        final GeographicLocationEntity _tmpLocationEntity;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfLocationEntity)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfLocationEntity);
                        }
                        _tmpLocationEntity = jsonMapper.parseGeographicLocation(_tmp_7);
                        final String _tmpNewTag;
                        if (_cursor.isNull(_cursorIndexOfNewTag)) {
                            _tmpNewTag = null;
                        } else {
                            _tmpNewTag = _cursor.getString(_cursorIndexOfNewTag);
                        }
                        // The 23 values are passed positionally, so this order must match the
                        // VendorEntity constructor.
                        _item = new VendorEntity(_tmpId,_tmpSwimlaneItemVendorId,_tmpExternalId,_tmpChainId,_tmpName,_tmpChainType,_tmpStatus,_tmpVendorLabelEntity,_tmpLogo,_tmpCoverPhoto,_tmpKitchens,_tmpRating,_tmpRateCount,_tmpMinimumOrder,_tmpNcrToken,_tmpVendorPromotionEntity,_tmpDeliveryEntity,_tmpDistanceEntity,_tmpTimeEstimationEntity,_tmpVertical,_tmpMetaEntity,_tmpLocationEntity,_tmpNewTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query is released even when reading a
                    // row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Reads every product row. Each column may be NULL and becomes a null field.
    @Override
    public Object getProducts(final Continuation<? super List<ProductEntity>> $completion) {
        final String _sql = "SELECT * FROM productentity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ProductEntity>>() {
            @Override
            public List<ProductEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the row loop, and reused
                    // for every row.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfVendorProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorProductId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
                    final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductEntity _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpVendorProductId;
                        if (_cursor.isNull(_cursorIndexOfVendorProductId)) {
                            _tmpVendorProductId = null;
                        } else {
                            _tmpVendorProductId = _cursor.getString(_cursorIndexOfVendorProductId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final String _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }
                        final String _tmpSkuId;
                        if (_cursor.isNull(_cursorIndexOfSkuId)) {
                            _tmpSkuId = null;
                        } else {
                            _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
                        }
                        // The six values are passed in ProductEntity constructor order.
                        _item = new ProductEntity(_tmpId,_tmpVendorProductId,_tmpName,_tmpImageUrl,_tmpPrice,_tmpSkuId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor and returns the pooled query whether or not the loop
                    // finished.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Reads every banner row from DaldaRiaEntity. All four fields may be null.
    @Override
    public Object getAwarenessBanners(final Continuation<? super List<DaldaRia>> $completion) {
        final String _sql = "SELECT * FROM daldariaentity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<DaldaRia>>() {
            @Override
            public List<DaldaRia> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails early if the table lacks any of the four
                    // expected columns.
                    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                    final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final List<DaldaRia> _result = new ArrayList<DaldaRia>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DaldaRia _item;
                        final String _tmpSlug;
                        if (_cursor.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }
                        final String _tmpBackgroundColor;
                        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                            _tmpBackgroundColor = null;
                        } else {
                            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        // Banner values are passed in the order slug, backgroundColor, deeplink,
                        // imageUrl.
                        _item = new DaldaRia(_tmpSlug,_tmpBackgroundColor,_tmpDeeplink,_tmpImageUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Empties HomeModuleEntity in one transaction. Home rows are not touched.
    @Override
    public Object clearHomeModules(final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = homeModuleDeleter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    homeModuleDeleter.release(_stmt);
                }
            }
        }, $completion);
    }

    // Runs the default insertHome body of HomeDao inside withTransaction. insertHomeEntity, by
    // contrast, writes the row directly.
    @Override
    public Object insertHome(final HomeEntity home, final Continuation<? super Unit> p2) {
        return androidx.room.RoomDatabaseKt.withTransaction(database, p1 -> insertHomeDefault(home, p1), p2);
    }

    // An empty list is returned. Conversions in this class go through the jsonMapper field rather
    // than separate converter classes.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Reads each swimlane with its items in two passes over one cursor. The first pass collects
    // swimlane ids as keys, then one keyed query fills the item lists, then the second pass builds
    // the results.
    @Override
    public Object getSwimlanesWithItems(final Continuation<? super List<SwimlaneWithSwimlaneItems>> $completion) {
        final String _sql = "SELECT * FROM swimlaneentity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SwimlaneWithSwimlaneItems>>() {
            @Override
            public List<SwimlaneWithSwimlaneItems> call() throws Exception {
                // Passing true lets Room copy the rows into memory when needed, because this
                // cursor is walked twice with another query running in between.
                final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
                    // Maps the swimlane id text to the list its items will be appended to by the
                    // relation fetch.
                    final androidx.collection.ArrayMap<String, ArrayList<SwimlaneItemEntity>> _collectionSwimLaneItems = new androidx.collection.ArrayMap<String, ArrayList<SwimlaneItemEntity>>();
                    while (_cursor.moveToNext()) {
                        final String _tmpKey;
                        // The id is read as text, e.g. an integer 7 gives "7", which is the form
                        // compared with swimlaneItemSwimlaneId.
                        _tmpKey = _cursor.getString(_cursorIndexOfId);
                        ArrayList<SwimlaneItemEntity> _tmpSwimLaneItemsCollection = _collectionSwimLaneItems.get(_tmpKey);
                        // Each distinct id gets one list. Swimlanes with the same id text share
                        // that list.
                        if (_tmpSwimLaneItemsCollection == null) {
                            _tmpSwimLaneItemsCollection = new ArrayList<SwimlaneItemEntity>();
                            _collectionSwimLaneItems.put(_tmpKey, _tmpSwimLaneItemsCollection);
                        }
                    }
                    // Rewinds to before the first row, so that the second loop starts again at row
                    // one.
                    _cursor.moveToPosition(-1);
                    // Runs the keyed item query and fills the lists in the map before any result
                    // is built.
                    __fetchRelationshipSwimlaneItemEntityAsappFeedEntitySwimlaneItemEntity(_collectionSwimLaneItems);
                    final List<SwimlaneWithSwimlaneItems> _result = new ArrayList<SwimlaneWithSwimlaneItems>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SwimlaneWithSwimlaneItems _item;
                        final Swimlane2 _tmpSwimlane;
                        final int _tmpId;
                        // The second pass reads each swimlane's own columns to rebuild the
                        // Swimlane2 value.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpRequestId;
                        if (_cursor.isNull(_cursorIndexOfRequestId)) {
                            _tmpRequestId = null;
                        } else {
                            _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
                        }
                        _tmpSwimlane = new Swimlane2(_tmpId,_tmpRequestId);
                        final ArrayList<SwimlaneItemEntity> _tmpSwimLaneItemsCollection_1;
                        final String _tmpKey_1;
                        // The same text key as the first pass is used again to pick up this
                        // swimlane's filled list.
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                        _tmpSwimLaneItemsCollection_1 = _collectionSwimLaneItems.get(_tmpKey_1);
                        // A swimlane with no items gets a new empty list, so the item list handed
                        // to SwimlaneWithSwimlaneItems is never null.
                        _item = new SwimlaneWithSwimlaneItems(_tmpSwimlane,_tmpSwimLaneItemsCollection_1 != null ? _tmpSwimLaneItemsCollection_1 : new ArrayList<SwimlaneItemEntity>());
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getSwimlaneItems(final Continuation<? super List<SwimlaneItemEntity>> $completion) {
        // This reads all items across all swimlanes, unrelated to any parent. Use getSwimlanesWithItems for
        // items grouped by swimlane.
        final String _sql = "SELECT * FROM swimlaneitementity";
        // No arguments are bound. The query is released in finally after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The read runs outside a transaction, with a cancellation signal passed to execute.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SwimlaneItemEntity>>() {
            @Override
            public List<SwimlaneItemEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSwimlaneItemSwimlaneId = CursorUtil.getColumnIndexOrThrow(_cursor, "swimlaneItemSwimlaneId");
                    final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
                    final int _cursorIndexOfStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
                    final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
                    final int _cursorIndexOfSwimlaneType = CursorUtil.getColumnIndexOrThrow(_cursor, "swimlaneType");
                    final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
                    final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
                    final List<SwimlaneItemEntity> _result = new ArrayList<SwimlaneItemEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SwimlaneItemEntity _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpSwimlaneItemSwimlaneId;
                        if (_cursor.isNull(_cursorIndexOfSwimlaneItemSwimlaneId)) {
                            _tmpSwimlaneItemSwimlaneId = null;
                        } else {
                            _tmpSwimlaneItemSwimlaneId = _cursor.getString(_cursorIndexOfSwimlaneItemSwimlaneId);
                        }
                        final String _tmpHeadline;
                        if (_cursor.isNull(_cursorIndexOfHeadline)) {
                            _tmpHeadline = null;
                        } else {
                            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                        }
                        final String _tmpStrategy;
                        if (_cursor.isNull(_cursorIndexOfStrategy)) {
                            _tmpStrategy = null;
                        } else {
                            _tmpStrategy = _cursor.getString(_cursorIndexOfStrategy);
                        }
                        final int _tmpRanking;
                        // ranking is read as a primitive int with no NULL check, as in the item
                        // adapter.
                        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
                        final String _tmpSwimlaneType;
                        if (_cursor.isNull(_cursorIndexOfSwimlaneType)) {
                            _tmpSwimlaneType = null;
                        } else {
                            _tmpSwimlaneType = _cursor.getString(_cursorIndexOfSwimlaneType);
                        }
                        final String _tmpLayout;
                        if (_cursor.isNull(_cursorIndexOfLayout)) {
                            _tmpLayout = null;
                        } else {
                            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
                        }
                        final SwimlaneMeta _tmpMeta;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfMeta)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfMeta);
                        }
                        // The meta JSON is parsed back through parseSwimlaneMeta, and a NULL
                        // column passes null to it.
                        _tmpMeta = jsonMapper.parseSwimlaneMeta(_tmp);
                        // Values are passed in SwimlaneItemEntity constructor order, the same
                        // order the relation fetch uses.
                        _item = new SwimlaneItemEntity(_tmpId,_tmpSwimlaneItemSwimlaneId,_tmpHeadline,_tmpStrategy,_tmpRanking,_tmpSwimlaneType,_tmpLayout,_tmpMeta);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Reads each home with its modules in two passes. The first pass collects keys, then one IN
    // query fills the module lists, then each HomeWithModules is built.
    @Override
    public Object getHomesWithModules(final Continuation<? super List<HomeWithModules>> $completion) {
        final String _sql = "SELECT * FROM homeentity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<HomeWithModules>>() {
            @Override
            public List<HomeWithModules> call() throws Exception {
                // Copying is allowed because this cursor is iterated twice, with the module query
                // in between.
                final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                try {
                    final int _cursorIndexOfHomeGridWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "homeGridWidth");
                    // The map is keyed by long values, matching how homeModuleHomeId is bound and
                    // compared in the relation fetch.
                    final androidx.collection.LongSparseArray<ArrayList<HomeModuleEntity>> _collectionModules = new androidx.collection.LongSparseArray<ArrayList<HomeModuleEntity>>();
                    while (_cursor.moveToNext()) {
                        final long _tmpKey;
                        // The key comes from homeGridWidth. For example, a home with width 4
                        // collects the modules whose homeModuleHomeId is 4.
                        _tmpKey = _cursor.getLong(_cursorIndexOfHomeGridWidth);
                        ArrayList<HomeModuleEntity> _tmpModulesCollection = _collectionModules.get(_tmpKey);
                        if (_tmpModulesCollection == null) {
                            _tmpModulesCollection = new ArrayList<HomeModuleEntity>();
                            _collectionModules.put(_tmpKey, _tmpModulesCollection);
                        }
                    }
                    // Rewinds so that the second loop sees every home row again from the start.
                    _cursor.moveToPosition(-1);
                    // Fills every module list before the results are built, so each
                    // HomeWithModules gets a complete list.
                    __fetchRelationshipHomeModuleEntityAsappFeedEntityHomeModuleEntity(_collectionModules);
                    final List<HomeWithModules> _result = new ArrayList<HomeWithModules>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HomeWithModules _item;
                        final HomeEntity _tmpEntity;
                        final int _tmpHomeGridWidth;
                        _tmpHomeGridWidth = _cursor.getInt(_cursorIndexOfHomeGridWidth);
                        // Only the grid width is read from the table. The second constructor value
                        // is passed as null, since no other column is stored.
                        _tmpEntity = new HomeEntity(_tmpHomeGridWidth, null);
                        final ArrayList<HomeModuleEntity> _tmpModulesCollection_1;
                        final long _tmpKey_1;
                        // The same homeGridWidth-based key as the first pass looks up this home's
                        // module list.
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfHomeGridWidth);
                        _tmpModulesCollection_1 = _collectionModules.get(_tmpKey_1);
                        // A home with no matching modules gets a new empty list instead of null.
                        _item = new HomeWithModules(_tmpEntity,_tmpModulesCollection_1 != null ? _tmpModulesCollection_1 : new ArrayList<HomeModuleEntity>());
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor and releases the pooled query even if building a result
                    // threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
