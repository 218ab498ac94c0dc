/*
 * Stores Product rows in a Room SQLite database and reads them back, as the implementation of
 * ProductDao. Writes go through three kinds of object. One insertion adapter binds all 27 columns,
 * one delete adapter matches rows by id, and six shared statements each hold one fixed UPDATE or
 * DELETE; each of these runs in its own transaction, and the statement is released in a finally
 * block. Three cart operations open a transaction and hand this object to the interface's default
 * bodies, so any DAO calls those bodies make commit or roll back together. Reads copy each cursor
 * row into a new Product field by field, using the two converter fields to turn JSON text columns
 * into objects.
 */
package app.product.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrerex.ixsavia.data.ixsavia.model.CartResponseProduct;
import com.velrerex.ixsavia.model.Product;

import app.config.ImageUrlListConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every member works through the one RoomDatabase handle given to the constructor. Writes and
 * single-shot reads run on the calling thread, and observeAllProducts runs its query on the Rx
 * subscription path.
 */
public final class ProductDaoImpl implements ProductDao {
  /**
   * Database handle that every write method uses to begin, mark and end its own transaction, and
   * that every read method queries.
   */
  private final RoomDatabase baseline;

  /**
   * Builds and binds the 27-column INSERT used by insertProduct. The bind order must match the
   * column list in its query.
   */
  private final EntityInsertionAdapter<Product> insertionAdapterOfProduct;

  /**
   * Delete adapter that binds only the product's id, so the other fields of the Product passed to
   * deleteProduct have no effect.
   */
  private final EntityDeletionOrUpdateAdapter<Product> gson;

  /**
   * This and the five fields below each hold one fixed SQL statement that Room compiles on first
   * acquire and reuses. Every acquire is paired with a release in a finally block so the compiled
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement orderGson;

  private final SharedSQLiteStatement charMap;

  private final SharedSQLiteStatement componentType;

  private final SharedSQLiteStatement maxSize;

  private final SharedSQLiteStatement throwable;

  private final SharedSQLiteStatement monthValue;

  /**
   * One converter instance serves both directions: writes turn tags, characteristics, campaigns
   * and tracking into JSON text, and reads parse that text back into objects.
   */
  private final ProductConverters productConverters = new ProductConverters();

  /**
   * Separate converter for the imageUrls column. Writes call toJson and reads call fromJson, and
   * reads pass it an empty string instead of null.
   */
  private final ImageUrlListConverter imageUrlsConverter = new ImageUrlListConverter();

  /**
   * Only builds the adapters and statement holders. The SQL text is compiled later, when the
   * adapters are first used.
   */
  public ProductDaoImpl(final RoomDatabase __db) {
    this.baseline = __db;
    this.insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // The 27 placeholders are filled by position in bind below, so a column added here needs a
        // matching index there and a matching read in all three cursor-mapping blocks. With OR
        // ABORT, a constraint violation aborts the statement and the insert throws instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `Product` (`id`,`name`,`imageUrl`,`price`,`previousPrice`,`originalUnitPrice`,`discountedUnitPrice`,`unitPrice`,`cartCount`,`prevCartCount`,`freeCount`,`prevFreeCount`,`syncedCount`,`absoluteDiscount`,`vendorId`,`stockAmount`,`originalPrice`,`sku`,`tags`,`description`,`characteristics`,`json`,`activeCampaigns`,`promoted`,`tracking`,`imageUrls`,`searchRequestId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Product entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
        // Prices are bound as doubles here but read back with getFloat. A stored value therefore
        // comes back at float precision.
        statement.bindDouble(4, entity.getPrice());
        if (entity.getPreviousPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPreviousPrice());
        }
        statement.bindDouble(6, entity.getOriginalUnitPrice());
        statement.bindDouble(7, entity.getDiscountedUnitPrice());
        statement.bindDouble(8, entity.getUnitPrice());
        statement.bindLong(9, entity.getCartCount());
        statement.bindLong(10, entity.getPrevCartCount());
        statement.bindLong(11, entity.getFreeCount());
        statement.bindLong(12, entity.getPrevFreeCount());
        statement.bindLong(13, entity.getSyncedCount());
        if (entity.getAbsoluteDiscount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getAbsoluteDiscount());
        }
        if (entity.getVendorId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getVendorId());
        }
        statement.bindLong(16, entity.getStockAmount());
        statement.bindDouble(17, entity.getOriginalPrice());
        if (entity.getSku() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSku());
        }
        // Each converter result is checked for null separately, so a converter that returns null
        // stores SQL NULL rather than failing in bindString.
        final String _tmp = productConverters.tagsToJson(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDescription());
        }
        final String _tmp_1 = productConverters.characteristicsToJson(entity.getCharacteristics());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        if (entity.getJson() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getJson());
        }
        final String _tmp_2 = productConverters.campaignsToJson(entity.getActiveCampaigns());
        if (_tmp_2 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_2);
        }
        // The boolean is stored as 1 or 0. The read side treats any non-zero value as true.
        statement.bindLong(24, entity.getPromoted() ? 1L : 0L);
        final String _tmp_3 = productConverters.trackingToJson(entity.getTracking());
        if (_tmp_3 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_3);
        }
        // The image URL list is serialized by its own converter, not by productConverters.
        final String _tmp_4 = imageUrlsConverter.toJson(entity.getImageUrls());
        if (_tmp_4 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_4);
        }
        if (entity.getSearchRequestId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getSearchRequestId());
        }
      }
    };
    this.gson = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL. In SQL, `id = NULL` is never true, so such a product deletes
        // nothing.
        return "DELETE FROM `Product` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Product entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.orderGson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In an SQLite UPDATE, right-hand expressions see the row's values from before the update,
        // so prevCartCount receives the old cartCount. Example: cartCount 3, then a call with 5
        // leaves cartCount 5 and prevCartCount 3.
        return "UPDATE Product SET cartCount = ?, prevCartCount = cartCount WHERE id = ?";
      }
    };
    this.charMap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only syncedCount and leaves both cart counts as they are. resetCartCounts later
        // copies this value into them.
        return "UPDATE Product SET syncedCount = ? WHERE id = ?";
      }
    };
    this.componentType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same old-value rule as the cart update. Example: freeCount 2, then a call with 0 leaves
        // freeCount 0 and prevFreeCount 2.
        return "UPDATE Product SET freeCount = ?, prevFreeCount = freeCount WHERE id = ?";
      }
    };
    this.maxSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this empties the whole table.
        return "DELETE FROM Product";
      }
    };
    this.throwable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is changed. Example: a row with syncedCount 2 and
        // cartCount 5 ends with cartCount 2 and prevCartCount 2, so the earlier cart value is not
        // kept in prevCartCount.
        return "UPDATE Product SET cartCount = syncedCount, prevCartCount = syncedCount ";
      }
    };
    this.monthValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose cartCount is exactly 0. Rows with a non-zero freeCount but a
        // zero cartCount are removed as well.
        return "DELETE FROM Product WHERE cartCount = 0";
      }
    };
  }

  @Override
  public long insertProduct(final Product product) {
    // Room's check that this blocking call is not made from inside a suspending (coroutine)
    // transaction. It throws before any work is done.
    this.baseline.assertNotSuspendingTransaction();
    this.baseline.beginTransaction();
    try {
      // Returns the new row id. If the insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the insert back.
      final long _result = this.insertionAdapterOfProduct.insertAndReturnId(product);
      this.baseline.setTransactionSuccessful();
      return _result;
    } finally {
      this.baseline.endTransaction();
    }
  }

  @Override
  public void deleteProduct(final Product product) {
    this.baseline.assertNotSuspendingTransaction();
    this.baseline.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method discards. A product whose id
      // is not stored is not an error.
      this.gson.handle(product);
      this.baseline.setTransactionSuccessful();
    } finally {
      this.baseline.endTransaction();
    }
  }

  @Override
  public void resetCart() {
    // Unlike the single-statement methods, this one skips the suspending-transaction assertion and
    // only opens a transaction around the delegated body.
    this.baseline.beginTransaction();
    try {
      // Runs the interface's default body with this object. Android SQLite transactions nest, so a
      // DAO call inside it joins this transaction, and a failure inside that call makes the whole
      // group roll back.
      ProductDao.DefaultImpls.resetCart(this);
      this.baseline.setTransactionSuccessful();
    } finally {
      this.baseline.endTransaction();
    }
  }

  @Override
  public void syncCart(final List<CartResponseProduct> cartProducts) {
    this.baseline.beginTransaction();
    try {
      // The list is passed through unchanged. Whatever the default body does with an empty or null
      // list is decided there, not here.
      ProductDao.DefaultImpls.syncCart(this, cartProducts);
      this.baseline.setTransactionSuccessful();
    } finally {
      this.baseline.endTransaction();
    }
  }

  @Override
  public void updateProductCount(final Product product, final int count) {
    this.baseline.beginTransaction();
    try {
      // Same grouping as resetCart: every write made by the default body for this product and
      // count commits together or not at all.
      ProductDao.DefaultImpls.updateProductCount(this, product, count);
      this.baseline.setTransactionSuccessful();
    } finally {
      this.baseline.endTransaction();
    }
  }

  @Override
  public void updateCartCount(final String productId, final int cartCount) {
    this.baseline.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. If binding throws, no
    // transaction is left open, but the statement is also not released, because the try block has
    // not been entered yet.
    final SupportSQLiteStatement _stmt = this.orderGson.acquire();
    // Parameter 1 is the new cartCount. Parameter 2 is the id in the WHERE clause, and a null id
    // binds NULL and matches no row.
    _stmt.bindLong(1, cartCount);
    if (productId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, productId);
    }
    this.baseline.beginTransaction();
    try {
      // Returns the number of rows changed, which is ignored. An unknown id silently updates
      // nothing.
      _stmt.executeUpdateDelete();
      this.baseline.setTransactionSuccessful();
    } finally {
      this.baseline.endTransaction();
      // Release comes after endTransaction inside finally, so the shared statement is returned for
      // reuse even when the update throws.
      this.orderGson.release(_stmt);
    }
  }

  @Override
  public void updateSyncedCount(final String productId, final int syncedCount) {
    // Follows the same acquire, bind, transaction and release order as updateCartCount, with the
    // syncedCount statement.
    this.baseline.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.charMap.acquire();
    _stmt.bindLong(1, syncedCount);
    if (productId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, productId);
    }
    this.baseline.beginTransaction();
    try {
      // A missing id changes no rows and raises no error, just as in the other per-id updates.
      _stmt.executeUpdateDelete();
      this.baseline.setTransactionSuccessful();
    } finally {
      this.baseline.endTransaction();
      this.charMap.release(_stmt);
    }
  }

  @Override
  public void updateFreeCount(final String productId, final int freeCount) {
    // Same pattern as updateCartCount, but for the free count. The old freeCount is shifted into
    // prevFreeCount by the SQL itself.
    this.baseline.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.componentType.acquire();
    _stmt.bindLong(1, freeCount);
    if (productId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, productId);
    }
    this.baseline.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.baseline.setTransactionSuccessful();
    } finally {
      this.baseline.endTransaction();
      this.componentType.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    this.baseline.assertNotSuspendingTransaction();
    // Takes no parameters, so nothing is bound between acquire and the transaction.
    final SupportSQLiteStatement _stmt = this.maxSize.acquire();
    this.baseline.beginTransaction();
    try {
      // Clears all products, cart state included. The row count it returns is discarded.
      _stmt.executeUpdateDelete();
      this.baseline.setTransactionSuccessful();
    } finally {
      this.baseline.endTransaction();
      this.maxSize.release(_stmt);
    }
  }

  @Override
  public void resetCartCounts() {
    this.baseline.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.throwable.acquire();
    this.baseline.beginTransaction();
    try {
      // Overwrites the cart counts of every row with its syncedCount in one statement and one
      // transaction.
      _stmt.executeUpdateDelete();
      this.baseline.setTransactionSuccessful();
    } finally {
      this.baseline.endTransaction();
      this.throwable.release(_stmt);
    }
  }

  @Override
  public void deleteEmptyCartProducts() {
    this.baseline.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.monthValue.acquire();
    this.baseline.beginTransaction();
    try {
      // Only rows whose cart count is zero at execution time are deleted. Running this after
      // resetCartCounts removes every row whose syncedCount was 0.
      _stmt.executeUpdateDelete();
      this.baseline.setTransactionSuccessful();
    } finally {
      this.baseline.endTransaction();
      this.monthValue.release(_stmt);
    }
  }

  @Override
  public List<Product> getAllProducts() {
    // The query has no parameters, so the pooled query is acquired with an argument count of 0.
    final String _sql = "SELECT * FROM Product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.baseline.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal and without copying the cursor. It is
    // not wrapped in a transaction.
    final Cursor _cursor = DBUtil.query(this.baseline, _statement, false, null);
    try {
      // Each index is looked up by name before any row is read, so a table missing one of these
      // columns throws at once instead of producing half-filled products.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPreviousPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPrice");
      final int _cursorIndexOfOriginalUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUnitPrice");
      final int _cursorIndexOfDiscountedUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedUnitPrice");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
      final int _cursorIndexOfCartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCount");
      final int _cursorIndexOfPrevCartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "prevCartCount");
      final int _cursorIndexOfFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCount");
      final int _cursorIndexOfPrevFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFreeCount");
      final int _cursorIndexOfSyncedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedCount");
      final int _cursorIndexOfAbsoluteDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteDiscount");
      final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorId");
      final int _cursorIndexOfStockAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAmount");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCharacteristics = CursorUtil.getColumnIndexOrThrow(_cursor, "characteristics");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfActiveCampaigns = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCampaigns");
      final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
      final int _cursorIndexOfSearchRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchRequestId");
      // Sizes the list to the row count. An empty table gives an empty list, never null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      Product _item;
      // Each row becomes a fresh Product, so nothing carries over between rows.
      while (_cursor.moveToNext()) {
        _item = new Product();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        // Non-nullable numeric columns are read without a null check. A NULL stored there reads as
        // 0 from the cursor.
        _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
        final Float _tmpPreviousPrice;
        if (_cursor.isNull(_cursorIndexOfPreviousPrice)) {
          _tmpPreviousPrice = null;
        } else {
          _tmpPreviousPrice = _cursor.getFloat(_cursorIndexOfPreviousPrice);
        }
        _item.setPreviousPrice(_tmpPreviousPrice);
        _item.setOriginalUnitPrice(_cursor.getFloat(_cursorIndexOfOriginalUnitPrice));
        _item.setDiscountedUnitPrice(_cursor.getFloat(_cursorIndexOfDiscountedUnitPrice));
        _item.setUnitPrice(_cursor.getFloat(_cursorIndexOfUnitPrice));
        _item.setCartCount(_cursor.getInt(_cursorIndexOfCartCount));
        _item.setPrevCartCount(_cursor.getInt(_cursorIndexOfPrevCartCount));
        _item.setFreeCount(_cursor.getInt(_cursorIndexOfFreeCount));
        _item.setPrevFreeCount(_cursor.getInt(_cursorIndexOfPrevFreeCount));
        _item.setSyncedCount(_cursor.getInt(_cursorIndexOfSyncedCount));
        final Float _tmpAbsoluteDiscount;
        if (_cursor.isNull(_cursorIndexOfAbsoluteDiscount)) {
          _tmpAbsoluteDiscount = null;
        } else {
          _tmpAbsoluteDiscount = _cursor.getFloat(_cursorIndexOfAbsoluteDiscount);
        }
        _item.setAbsoluteDiscount(_tmpAbsoluteDiscount);
        final String _tmpVendorId;
        if (_cursor.isNull(_cursorIndexOfVendorId)) {
          _tmpVendorId = null;
        } else {
          _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
        }
        _item.setVendorId(_tmpVendorId);
        _item.setStockAmount(_cursor.getInt(_cursorIndexOfStockAmount));
        _item.setOriginalPrice(_cursor.getFloat(_cursorIndexOfOriginalPrice));
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // The converter receives null when the column is NULL, so how a missing tag list turns
        // into an object depends on jsonToTags.
        _item.setTags(this.productConverters.jsonToTags(_tmp));
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCharacteristics)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCharacteristics);
        }
        _item.setCharacteristics(this.productConverters.jsonToCharacteristics(_tmp_1));
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _item.setJson(_tmpJson);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActiveCampaigns)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfActiveCampaigns);
        }
        _item.setActiveCampaigns(this.productConverters.jsonToCampaigns(_tmp_2));
        final boolean _tmpPromoted;
        // Any non-zero integer maps to true, which mirrors the 1 or 0 binding on insert.
        _tmpPromoted = _cursor.getInt(_cursorIndexOfPromoted) != 0;
        _item.setPromoted(_tmpPromoted);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTracking);
        }
        _item.setTracking(this.productConverters.jsonToTracking(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfImageUrls)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfImageUrls);
        }
        // Unlike the other converters, fromJson is never given null: a NULL column is passed as an
        // empty string.
        _item.setImageUrls(this.imageUrlsConverter.fromJson(_tmp_4 == null ? "" : _tmp_4));
        final String _tmpSearchRequestId;
        if (_cursor.isNull(_cursorIndexOfSearchRequestId)) {
          _tmpSearchRequestId = null;
        } else {
          _tmpSearchRequestId = _cursor.getString(_cursorIndexOfSearchRequestId);
        }
        _item.setSearchRequestId(_tmpSearchRequestId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even when a
      // column lookup or converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Product>> observeAllProducts() {
    // The query object is acquired once per call to this method and shared by every re-run of the
    // callable below.
    final String _sql = "SELECT * FROM Product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever the Product table is marked changed, and the Flowable
    // emits the new list each time. The false argument means the query is not wrapped in a
    // transaction.
    return RxRoom.createFlowable(baseline, false, new String[] {"Product"}, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // Each run opens a fresh cursor over the same pooled query. Mapping errors here arrive as
        // Flowable errors, not thrown exceptions.
        final Cursor _cursor = DBUtil.query(baseline, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPreviousPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPrice");
          final int _cursorIndexOfOriginalUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUnitPrice");
          final int _cursorIndexOfDiscountedUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedUnitPrice");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
          final int _cursorIndexOfCartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCount");
          final int _cursorIndexOfPrevCartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "prevCartCount");
          final int _cursorIndexOfFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCount");
          final int _cursorIndexOfPrevFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFreeCount");
          final int _cursorIndexOfSyncedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedCount");
          final int _cursorIndexOfAbsoluteDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteDiscount");
          final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorId");
          final int _cursorIndexOfStockAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAmount");
          final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCharacteristics = CursorUtil.getColumnIndexOrThrow(_cursor, "characteristics");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfActiveCampaigns = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCampaigns");
          final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted");
          final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final int _cursorIndexOfSearchRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchRequestId");
          // Emits an empty list, not nothing, when the table has no rows.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          Product _item;
          while (_cursor.moveToNext()) {
            _item = new Product();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            final Float _tmpPreviousPrice;
            if (_cursor.isNull(_cursorIndexOfPreviousPrice)) {
              _tmpPreviousPrice = null;
            } else {
              _tmpPreviousPrice = _cursor.getFloat(_cursorIndexOfPreviousPrice);
            }
            _item.setPreviousPrice(_tmpPreviousPrice);
            _item.setOriginalUnitPrice(_cursor.getFloat(_cursorIndexOfOriginalUnitPrice));
            _item.setDiscountedUnitPrice(_cursor.getFloat(_cursorIndexOfDiscountedUnitPrice));
            _item.setUnitPrice(_cursor.getFloat(_cursorIndexOfUnitPrice));
            _item.setCartCount(_cursor.getInt(_cursorIndexOfCartCount));
            _item.setPrevCartCount(_cursor.getInt(_cursorIndexOfPrevCartCount));
            _item.setFreeCount(_cursor.getInt(_cursorIndexOfFreeCount));
            _item.setPrevFreeCount(_cursor.getInt(_cursorIndexOfPrevFreeCount));
            _item.setSyncedCount(_cursor.getInt(_cursorIndexOfSyncedCount));
            final Float _tmpAbsoluteDiscount;
            if (_cursor.isNull(_cursorIndexOfAbsoluteDiscount)) {
              _tmpAbsoluteDiscount = null;
            } else {
              _tmpAbsoluteDiscount = _cursor.getFloat(_cursorIndexOfAbsoluteDiscount);
            }
            _item.setAbsoluteDiscount(_tmpAbsoluteDiscount);
            final String _tmpVendorId;
            if (_cursor.isNull(_cursorIndexOfVendorId)) {
              _tmpVendorId = null;
            } else {
              _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
            }
            _item.setVendorId(_tmpVendorId);
            _item.setStockAmount(_cursor.getInt(_cursorIndexOfStockAmount));
            _item.setOriginalPrice(_cursor.getFloat(_cursorIndexOfOriginalPrice));
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            _item.setSku(_tmpSku);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            // This copy reads the converters through the enclosing instance's fields, with the
            // same null handling as getAllProducts.
            _item.setTags(productConverters.jsonToTags(_tmp));
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCharacteristics)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCharacteristics);
            }
            _item.setCharacteristics(productConverters.jsonToCharacteristics(_tmp_1));
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            _item.setJson(_tmpJson);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActiveCampaigns)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfActiveCampaigns);
            }
            _item.setActiveCampaigns(productConverters.jsonToCampaigns(_tmp_2));
            final boolean _tmpPromoted;
            _tmpPromoted = _cursor.getInt(_cursorIndexOfPromoted) != 0;
            _item.setPromoted(_tmpPromoted);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTracking)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTracking);
            }
            _item.setTracking(productConverters.jsonToTracking(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfImageUrls);
            }
            // The same null-to-empty-string substitution as the blocking reads, so both paths
            // build identical products from the same row.
            _item.setImageUrls(imageUrlsConverter.fromJson(_tmp_4 == null ? "" : _tmp_4));
            final String _tmpSearchRequestId;
            if (_cursor.isNull(_cursorIndexOfSearchRequestId)) {
              _tmpSearchRequestId = null;
            } else {
              _tmpSearchRequestId = _cursor.getString(_cursorIndexOfSearchRequestId);
            }
            _item.setSearchRequestId(_tmpSearchRequestId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query stays alive because the Flowable may run the
          // callable again after the next table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable object is garbage-collected, which
        // is after the Flowable no longer holds it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> observeTotalCartCount() {
    // SQLite's TOTAL returns a floating-point sum and yields 0.0, not NULL, for an empty table, so
    // an empty cart reports 0.
    final String _sql = "SELECT TOTAL(cartCount) FROM Product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable once per subscription and does not watch the table. A later
    // cart change needs a new subscription to be seen.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(baseline, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY always produces one row, so moveToFirst succeeds here.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // getInt converts the floating-point total to an int. Example: rows with cartCount 2
              // and 3 give TOTAL 5.0, which reads as 5.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A null result is reported as an EmptyResultSetException through the Single's error
          // path, carrying the query text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query is released by finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Product getProductById(final String id) {
    // LIMIT 1 stops after the first match, so duplicate ids would still yield a single product.
    final String _sql = "SELECT * FROM Product WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL. Because `id = NULL` never matches, the method then returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    this.baseline.assertNotSuspendingTransaction();
    // Blocking query on the calling thread, checked against suspending transactions just before it
    // runs.
    final Cursor _cursor = DBUtil.query(this.baseline, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPreviousPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPrice");
      final int _cursorIndexOfOriginalUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUnitPrice");
      final int _cursorIndexOfDiscountedUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedUnitPrice");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
      final int _cursorIndexOfCartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCount");
      final int _cursorIndexOfPrevCartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "prevCartCount");
      final int _cursorIndexOfFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCount");
      final int _cursorIndexOfPrevFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFreeCount");
      final int _cursorIndexOfSyncedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedCount");
      final int _cursorIndexOfAbsoluteDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteDiscount");
      final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorId");
      final int _cursorIndexOfStockAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAmount");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCharacteristics = CursorUtil.getColumnIndexOrThrow(_cursor, "characteristics");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfActiveCampaigns = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCampaigns");
      final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
      final int _cursorIndexOfSearchRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchRequestId");
      final Product _result;
      // Only the first row is mapped. If no row matched, no Product is built.
      if (_cursor.moveToFirst()) {
        _result = new Product();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
        final Float _tmpPreviousPrice;
        if (_cursor.isNull(_cursorIndexOfPreviousPrice)) {
          _tmpPreviousPrice = null;
        } else {
          _tmpPreviousPrice = _cursor.getFloat(_cursorIndexOfPreviousPrice);
        }
        _result.setPreviousPrice(_tmpPreviousPrice);
        _result.setOriginalUnitPrice(_cursor.getFloat(_cursorIndexOfOriginalUnitPrice));
        _result.setDiscountedUnitPrice(_cursor.getFloat(_cursorIndexOfDiscountedUnitPrice));
        _result.setUnitPrice(_cursor.getFloat(_cursorIndexOfUnitPrice));
        _result.setCartCount(_cursor.getInt(_cursorIndexOfCartCount));
        _result.setPrevCartCount(_cursor.getInt(_cursorIndexOfPrevCartCount));
        _result.setFreeCount(_cursor.getInt(_cursorIndexOfFreeCount));
        _result.setPrevFreeCount(_cursor.getInt(_cursorIndexOfPrevFreeCount));
        _result.setSyncedCount(_cursor.getInt(_cursorIndexOfSyncedCount));
        final Float _tmpAbsoluteDiscount;
        if (_cursor.isNull(_cursorIndexOfAbsoluteDiscount)) {
          _tmpAbsoluteDiscount = null;
        } else {
          _tmpAbsoluteDiscount = _cursor.getFloat(_cursorIndexOfAbsoluteDiscount);
        }
        _result.setAbsoluteDiscount(_tmpAbsoluteDiscount);
        final String _tmpVendorId;
        if (_cursor.isNull(_cursorIndexOfVendorId)) {
          _tmpVendorId = null;
        } else {
          _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
        }
        _result.setVendorId(_tmpVendorId);
        _result.setStockAmount(_cursor.getInt(_cursorIndexOfStockAmount));
        _result.setOriginalPrice(_cursor.getFloat(_cursorIndexOfOriginalPrice));
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _result.setSku(_tmpSku);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(this.productConverters.jsonToTags(_tmp));
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCharacteristics)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCharacteristics);
        }
        _result.setCharacteristics(this.productConverters.jsonToCharacteristics(_tmp_1));
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _result.setJson(_tmpJson);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActiveCampaigns)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfActiveCampaigns);
        }
        _result.setActiveCampaigns(this.productConverters.jsonToCampaigns(_tmp_2));
        final boolean _tmpPromoted;
        _tmpPromoted = _cursor.getInt(_cursorIndexOfPromoted) != 0;
        _result.setPromoted(_tmpPromoted);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTracking);
        }
        _result.setTracking(this.productConverters.jsonToTracking(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfImageUrls)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfImageUrls);
        }
        _result.setImageUrls(this.imageUrlsConverter.fromJson(_tmp_4 == null ? "" : _tmp_4));
        final String _tmpSearchRequestId;
        if (_cursor.isNull(_cursorIndexOfSearchRequestId)) {
          _tmpSearchRequestId = null;
        } else {
          _tmpSearchRequestId = _cursor.getString(_cursorIndexOfSearchRequestId);
        }
        _result.setSearchRequestId(_tmpSearchRequestId);
      } else {
        // A missing product is signalled by returning null rather than by throwing.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool whether a product was found,
      // not found, or mapping failed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: the converters are created directly as fields of this class rather than
   * supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
