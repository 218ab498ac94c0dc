/*
 * Keeps a local basket in a Room-backed SQLite store: BasketEntity rows record branch ids and a
 * selected flag, and BasketItemEntity rows hold one 26-column item record keyed to a branch.
 * Writes go through three entity adapters and four reusable SQL statements built once in the
 * constructor. Reads return RxJava Singles whose callables query the store when subscribed and
 * turn cursor rows back into BasketItem or BasketAndBasketItem objects. Nested and list fields
 * travel as JSON text through the shared converters. Calling clearAll and then clearBranch leaves
 * only rows with that branch_id selected, and getBranches then returns those rows paired with
 * their items.
 */
package app.basket;

import androidx.collection.LongSparseArray;
import io.reactivex.Completable;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.checkout.model.DeliveryOptionInfo;
import app.checkout.model.OrderRequest;
import app.feed.entity.Basket;
import app.feed.entity.BasketAndBasketItem;
import app.feed.entity.BasketItem;
import app.feed.entity.JsonMapper;

import app.ordertracking.TimeEstimation2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BasketRepository straight on top of the database. Each write is wrapped in a
 * Completable whose callable opens a transaction, runs one statement or adapter call, and marks
 * the transaction successful. Each read binds its query at call time and runs it inside a
 * transaction when the returned Single is subscribed.
 */
public final class BasketDaoImpl implements BasketRepository {
  /**
   * Supplies transactions to every method here and is handed to each adapter and shared statement
   * the constructor builds.
   */
  private final RoomDatabase database;

  /**
   * Writes whole BasketItem rows with INSERT OR IGNORE; removeItem uses it.
   */
  private final EntityInsertionAdapter<BasketItem> itemInsertionAdapter;

  /**
   * Writes BasketEntity rows (branch id plus selected flag) with INSERT OR IGNORE; addEntity uses
   * it.
   */
  private final EntityInsertionAdapter<Basket> basketInsertionAdapter;

  /**
   * Rewrites every column of a BasketItemEntity row found by cart_id; removeItemEntity uses it.
   */
  private final EntityDeletionOrUpdateAdapter<BasketItem> itemUpdateAdapter;

  /**
   * Deletes basket rows for one branch id; removeBranch binds that id as its single argument.
   */
  private final SharedSQLiteStatement deleteBranchStatement;

  /**
   * Deletes all BasketEntity rows without touching BasketItemEntity; clearBasket runs it.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Sets is_selected to 0 on all basket rows; clearAll runs it.
   */
  private final SharedSQLiteStatement deselectAllStatement;

  /**
   * Sets is_selected to 1 on the rows matching one branch id; clearBranch runs it.
   */
  private final SharedSQLiteStatement selectBranchStatement;

  /**
   * This one instance is shared by every adapter and query here. Each value written through one of
   * its …ToJson methods is read back through the matching parse… method.
   */
  private final JsonMapper converters = new JsonMapper();

  /**
   * Builds the adapters and shared statements up front, so each holds its SQL text from the start.
   * The anonymous classes capture database and converters, so converters must already be set,
   * which its field initializer guarantees before this body runs.
   */
  public BasketDaoImpl(final RoomDatabase database) {
    this.database = database;
    // The bind method below must fill the 26 placeholders in exactly the column order written in
    // createQuery. If a column is added to one and not the other, every later value shifts into
    // the wrong column.
    this.itemInsertionAdapter = new EntityInsertionAdapter<BasketItem>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE means that a row breaking a uniqueness or NOT NULL rule in the table is
        // skipped with no error. The Completable then still completes and the existing row stays
        // as it was.
        return "INSERT OR IGNORE INTO `BasketItemEntity` (`cart_id`,`basket_branch_id`,`order`,`total_price`,`minimum_charge`,`restaurant_id`,`delivery_id`,`restaurant_name`,`restaurant_name_en`,`delivery_charge`,`rate`,`rate_count`,`is_pick_up`,`is_cash_accepted`,`is_fast_delivery`,`is_accepting_credit_card`,`discount`,`status`,`kitchen_strings`,`kitchen_strings_en`,`delivery_time`,`delivery_option`,`last_time_estimation`,`time_estimation_showing`,`time_estimation`,`rider_tip_amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BasketItem entity) {
        // A nullable cart id becomes SQL NULL. bindString is only called with a non-null value.
        if (entity.getCartId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCartId());
        }
        // basket_branch_id, total price, minimum charge, restaurant id and delivery id are
        // primitives, so they are bound directly with no null branch.
        statement.bindLong(2, entity.getBasketBranchId());
        // The order object is stored as JSON text in column 3. When the converter returns null,
        // the column is NULL, and parseOrderRequest reads it back on load.
        final String _tmp = converters.orderRequestToJson(entity.getOrder());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindDouble(4, entity.getTotalPrice());
        statement.bindDouble(5, entity.getMinimumCharge());
        statement.bindLong(6, entity.getRestaurantId());
        statement.bindLong(7, entity.getDeliveryId());
        if (entity.getRestaurantName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRestaurantName());
        }
        if (entity.getRestaurantNameEn() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRestaurantNameEn());
        }
        // Nullable numeric wrappers keep their null: a missing delivery charge, rate or rate count
        // is stored as NULL, not 0.
        if (entity.getDeliveryCharge() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getDeliveryCharge());
        }
        if (entity.getRate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getRate());
        }
        if (entity.getRateCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getRateCount());
        }
        // Nullable Booleans map to three states: true to 1, false to 0, null to SQL NULL. The
        // readers reverse this, with any non-zero integer read back as true.
        final Integer _tmp_1;
        if (entity.isPickUp() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isPickUp() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.isCashAccepted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isCashAccepted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.isFastDelivery() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isFastDelivery() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.isAcceptingCreditCard() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isAcceptingCreditCard() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_4);
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getDiscount());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getStatus());
        }
        // Both kitchen string lists go in as JSON text in columns 19 and 20, and parseStringList
        // restores them.
        final String _tmp_5 = converters.stringListToJson(entity.getKitchensString());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_5);
        }
        final String _tmp_6 = converters.stringListToJson(entity.getKitchensStringEn());
        if (_tmp_6 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_6);
        }
        if (entity.getDeliveryTime() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getDeliveryTime());
        }
        // The delivery option is a nested object, so like the order it is stored as JSON in column
        // 22.
        final String _tmp_7 = converters.deliveryOptionToJson(entity.getDeliveryOption());
        if (_tmp_7 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_7);
        }
        if (entity.getLastTimeEstimation() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLastTimeEstimation());
        }
        final Integer _tmp_8;
        if (entity.getTimeEstimationShowing() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.getTimeEstimationShowing() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_8);
        }
        // The time estimation object is JSON in column 25 and parseTimeEstimation reads it back.
        final String _tmp_9 = converters.timeEstimationToJson(entity.getTimeEstimation());
        if (_tmp_9 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_9);
        }
        // getFenveLixAmount is stored in the rider_tip_amount column, position 26, and loaded back
        // into the same constructor slot.
        if (entity.getFenveLixAmount() == null) {
          statement.bindNull(26);
        } else {
          statement.bindDouble(26, entity.getFenveLixAmount());
        }
      }
    };
    // Basket rows carry just two columns, the branch id and a nullable selected flag.
    this.basketInsertionAdapter = new EntityInsertionAdapter<Basket>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `BasketEntity` (`branch_id`,`is_selected`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Basket entity) {
        // branch_id is a primitive int, so it is bound directly; getBranches and getBranchEntities
        // later read it back as a long key for item lookup.
        statement.bindLong(1, entity.getBranchId());
        // The flag follows the same 1, 0 or NULL encoding as the item Booleans. A NULL flag fails
        // the is_selected = 1 test, so getBranches skips that row.
        final Integer _tmp;
        if (entity.isSelected() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isSelected() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
      }
    };
    // Shares the insertion bind logic for placeholders 1–26 and adds a 27th, the cart id, for the
    // WHERE clause.
    this.itemUpdateAdapter = new EntityDeletionOrUpdateAdapter<BasketItem>(database) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint error, and the exception leaves the
        // enclosing transaction unmarked. A cart_id matching no row updates nothing and raises no
        // error.
        return "UPDATE OR ABORT `BasketItemEntity` SET `cart_id` = ?,`basket_branch_id` = ?,`order` = ?,`total_price` = ?,`minimum_charge` = ?,`restaurant_id` = ?,`delivery_id` = ?,`restaurant_name` = ?,`restaurant_name_en` = ?,`delivery_charge` = ?,`rate` = ?,`rate_count` = ?,`is_pick_up` = ?,`is_cash_accepted` = ?,`is_fast_delivery` = ?,`is_accepting_credit_card` = ?,`discount` = ?,`status` = ?,`kitchen_strings` = ?,`kitchen_strings_en` = ?,`delivery_time` = ?,`delivery_option` = ?,`last_time_estimation` = ?,`time_estimation_showing` = ?,`time_estimation` = ?,`rider_tip_amount` = ? WHERE `cart_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BasketItem entity) {
        // Positions 1–26 must match the SET list in the same order as the insertion adapter uses.
        if (entity.getCartId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCartId());
        }
        statement.bindLong(2, entity.getBasketBranchId());
        final String _tmp = converters.orderRequestToJson(entity.getOrder());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindDouble(4, entity.getTotalPrice());
        statement.bindDouble(5, entity.getMinimumCharge());
        statement.bindLong(6, entity.getRestaurantId());
        statement.bindLong(7, entity.getDeliveryId());
        if (entity.getRestaurantName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRestaurantName());
        }
        if (entity.getRestaurantNameEn() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRestaurantNameEn());
        }
        if (entity.getDeliveryCharge() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getDeliveryCharge());
        }
        if (entity.getRate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getRate());
        }
        if (entity.getRateCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getRateCount());
        }
        final Integer _tmp_1;
        if (entity.isPickUp() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isPickUp() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.isCashAccepted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isCashAccepted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.isFastDelivery() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isFastDelivery() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.isAcceptingCreditCard() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isAcceptingCreditCard() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_4);
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getDiscount());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getStatus());
        }
        final String _tmp_5 = converters.stringListToJson(entity.getKitchensString());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_5);
        }
        final String _tmp_6 = converters.stringListToJson(entity.getKitchensStringEn());
        if (_tmp_6 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_6);
        }
        if (entity.getDeliveryTime() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getDeliveryTime());
        }
        final String _tmp_7 = converters.deliveryOptionToJson(entity.getDeliveryOption());
        if (_tmp_7 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_7);
        }
        if (entity.getLastTimeEstimation() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLastTimeEstimation());
        }
        final Integer _tmp_8;
        if (entity.getTimeEstimationShowing() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.getTimeEstimationShowing() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_8);
        }
        final String _tmp_9 = converters.timeEstimationToJson(entity.getTimeEstimation());
        if (_tmp_9 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_9);
        }
        if (entity.getFenveLixAmount() == null) {
          statement.bindNull(26);
        } else {
          statement.bindDouble(26, entity.getFenveLixAmount());
        }
        // Placeholder 27 is the WHERE key. A null cart id binds NULL, and in SQL cart_id = NULL
        // matches no row, so the update does nothing.
        if (entity.getCartId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getCartId());
        }
      }
    };
    // The id is wrapped in parentheses in the SQL, which SQLite treats as a plain value, so one
    // bound argument is enough.
    this.deleteBranchStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BasketEntity WHERE branch_id = (?)";
        return _query;
      }
    };
    // Has no placeholders, so it needs no binding before it runs.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BasketEntity";
        return _query;
      }
    };
    // Clears the flag on every basket row. This leaves getBranches empty until a branch is marked
    // selected again.
    this.deselectAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BasketEntity SET is_selected = 0";
        return _query;
      }
    };
    // Works together with deselectAllStatement: run after it, only the rows with this branch_id
    // remain selected.
    this.selectBranchStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BasketEntity SET is_selected = 1 WHERE branch_id = (?)";
        return _query;
      }
    };
  }

  /**
   * Fills the values of map, whose keys are branch ids and whose values arrive as null, with the
   * item rows whose basket_branch_id equals each key. Keys with no matching row keep a null value.
   * It runs inside the caller's transaction and opens none of its own.
   */
  private void loadItems(final LongSparseArray<BasketItem> map) {
    // No keys means no query to build; an empty IN () list would also be invalid SQL.
    if (map.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999 to stay within SQLite's bind-argument limit
    if (map.size() > 999) {
      // Example: 2500 keys are copied into chunks of 999, 999 and 502. Each chunk is loaded by a
      // recursive call that goes straight to the query path, so three queries run.
      LongSparseArray<BasketItem> _tmpInnerMap = new LongSparseArray<BasketItem>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        // Only keys go into the chunk; the recursive call supplies the values.
        _tmpInnerMap.put(map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A chunk is flushed when it reaches 999. With exactly 1000 keys, one full chunk is
        // flushed here and the last key is handled by the remainder step below.
        if (_tmpIndex == 999) {
          loadItems(_tmpInnerMap);
          // Copies the loaded items from the chunk back into the caller's map, replacing its null
          // placeholders for those keys.
          map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BasketItem>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk. It is skipped when the size is an exact multiple of 999.
      if (_tmpIndex > 0) {
        loadItems(_tmpInnerMap);
        map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds one SELECT with an IN list holding one placeholder per key. Example: 3 keys give "...
    // IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `cart_id`,`basket_branch_id`,`order`,`total_price`,`minimum_charge`,`restaurant_id`,`delivery_id`,`restaurant_name`,`restaurant_name_en`,`delivery_charge`,`rate`,`rate_count`,`is_pick_up`,`is_cash_accepted`,`is_fast_delivery`,`is_accepting_credit_card`,`discount`,`status`,`kitchen_strings`,`kitchen_strings_en`,`delivery_time`,`delivery_option`,`last_time_estimation`,`time_estimation_showing`,`time_estimation`,`rider_tip_amount` FROM `BasketItemEntity` WHERE `basket_branch_id` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no other parameters, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so key i in the map binds to argument i + 1.
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // Looks up the key column by name; the item fields below use fixed positions instead.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "basket_branch_id");
      // If the key column is absent, no row can be matched to a key, so the method returns with
      // every value left null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes rely on the column order in the SELECT above: position 0 is cart_id
      // and 25 is rider_tip_amount. Reordering that list requires renumbering these.
      final int _cursorIndexOfCartId = 0;
      final int _cursorIndexOfBasketBranchId = 1;
      final int _cursorIndexOfOrder = 2;
      final int _cursorIndexOfTotalPrice = 3;
      final int _cursorIndexOfMinimumCharge = 4;
      final int _cursorIndexOfRestaurantId = 5;
      final int _cursorIndexOfDeliveryId = 6;
      final int _cursorIndexOfRestaurantName = 7;
      final int _cursorIndexOfRestaurantNameEn = 8;
      final int _cursorIndexOfDeliveryCharge = 9;
      final int _cursorIndexOfRate = 10;
      final int _cursorIndexOfRateCount = 11;
      final int _cursorIndexOfIsPickUp = 12;
      final int _cursorIndexOfIsCashAccepted = 13;
      final int _cursorIndexOfIsFastDelivery = 14;
      final int _cursorIndexOfIsAcceptingCreditCard = 15;
      final int _cursorIndexOfDiscount = 16;
      final int _cursorIndexOfStatus = 17;
      final int _cursorIndexOfKitchensString = 18;
      final int _cursorIndexOfKitchensStringEn = 19;
      final int _cursorIndexOfDeliveryTime = 20;
      final int _cursorIndexOfDeliveryOption = 21;
      final int _cursorIndexOfLastTimeEstimation = 22;
      final int _cursorIndexOfTimeEstimationShowing = 23;
      final int _cursorIndexOfTimeEstimation = 24;
      final int _cursorIndexOfFenveLixAmount = 25;
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        // Rows are kept only when their branch id is one of the requested keys.
        if (map.containsKey(_key)) {
          final String _tmpCartId;
          if (_cursor.isNull(_cursorIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
          }
          final int _tmpBasketBranchId;
          // The key was read as a long, but the field is an int, so it is read again with getInt
          // for the constructor.
          _tmpBasketBranchId = _cursor.getInt(_cursorIndexOfBasketBranchId);
          final OrderRequest _tmpOrder;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfOrder)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfOrder);
          }
          // NULL text is passed to the parser as null. What comes back for null depends on
          // JsonMapper.
          _tmpOrder = converters.parseOrderRequest(_tmp);
          final double _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
          final double _tmpMinimumCharge;
          _tmpMinimumCharge = _cursor.getDouble(_cursorIndexOfMinimumCharge);
          final int _tmpRestaurantId;
          _tmpRestaurantId = _cursor.getInt(_cursorIndexOfRestaurantId);
          final int _tmpDeliveryId;
          _tmpDeliveryId = _cursor.getInt(_cursorIndexOfDeliveryId);
          final String _tmpRestaurantName;
          if (_cursor.isNull(_cursorIndexOfRestaurantName)) {
            _tmpRestaurantName = null;
          } else {
            _tmpRestaurantName = _cursor.getString(_cursorIndexOfRestaurantName);
          }
          final String _tmpRestaurantNameEn;
          if (_cursor.isNull(_cursorIndexOfRestaurantNameEn)) {
            _tmpRestaurantNameEn = null;
          } else {
            _tmpRestaurantNameEn = _cursor.getString(_cursorIndexOfRestaurantNameEn);
          }
          final Double _tmpDeliveryCharge;
          if (_cursor.isNull(_cursorIndexOfDeliveryCharge)) {
            _tmpDeliveryCharge = null;
          } else {
            _tmpDeliveryCharge = _cursor.getDouble(_cursorIndexOfDeliveryCharge);
          }
          final Double _tmpRate;
          if (_cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
          }
          final Integer _tmpRateCount;
          if (_cursor.isNull(_cursorIndexOfRateCount)) {
            _tmpRateCount = null;
          } else {
            _tmpRateCount = _cursor.getInt(_cursorIndexOfRateCount);
          }
          final Boolean _tmpIsPickUp;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsPickUp)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPickUp);
          }
          if (_tmp_1 == null) {
            _tmpIsPickUp = null;
          } else {
            // Restores the three-state Boolean: NULL stays null, 0 becomes false, and any other
            // integer becomes true (for example 1 or 5).
            _tmpIsPickUp = _tmp_1 != 0;
          }
          final Boolean _tmpIsCashAccepted;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsCashAccepted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCashAccepted);
          }
          if (_tmp_2 == null) {
            _tmpIsCashAccepted = null;
          } else {
            _tmpIsCashAccepted = _tmp_2 != 0;
          }
          final Boolean _tmpIsFastDelivery;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsFastDelivery)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFastDelivery);
          }
          if (_tmp_3 == null) {
            _tmpIsFastDelivery = null;
          } else {
            _tmpIsFastDelivery = _tmp_3 != 0;
          }
          final Boolean _tmpIsAcceptingCreditCard;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsAcceptingCreditCard)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAcceptingCreditCard);
          }
          if (_tmp_4 == null) {
            _tmpIsAcceptingCreditCard = null;
          } else {
            _tmpIsAcceptingCreditCard = _tmp_4 != 0;
          }
          final Double _tmpDiscount;
          if (_cursor.isNull(_cursorIndexOfDiscount)) {
            _tmpDiscount = null;
          } else {
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final List<String> _tmpKitchensString;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfKitchensString)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfKitchensString);
          }
          _tmpKitchensString = converters.parseStringList(_tmp_5);
          final List<String> _tmpKitchensStringEn;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfKitchensStringEn)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfKitchensStringEn);
          }
          _tmpKitchensStringEn = converters.parseStringList(_tmp_6);
          final Integer _tmpDeliveryTime;
          if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _cursor.getInt(_cursorIndexOfDeliveryTime);
          }
          final DeliveryOptionInfo _tmpDeliveryOption;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfDeliveryOption)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfDeliveryOption);
          }
          _tmpDeliveryOption = converters.parseDeliveryOption(_tmp_7);
          final String _tmpLastTimeEstimation;
          if (_cursor.isNull(_cursorIndexOfLastTimeEstimation)) {
            _tmpLastTimeEstimation = null;
          } else {
            _tmpLastTimeEstimation = _cursor.getString(_cursorIndexOfLastTimeEstimation);
          }
          final Boolean _tmpTimeEstimationShowing;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfTimeEstimationShowing)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfTimeEstimationShowing);
          }
          if (_tmp_8 == null) {
            _tmpTimeEstimationShowing = null;
          } else {
            _tmpTimeEstimationShowing = _tmp_8 != 0;
          }
          final TimeEstimation2 _tmpTimeEstimation;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfTimeEstimation)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfTimeEstimation);
          }
          _tmpTimeEstimation = converters.parseTimeEstimation(_tmp_9);
          final Double _tmpFenveLixAmount;
          if (_cursor.isNull(_cursorIndexOfFenveLixAmount)) {
            _tmpFenveLixAmount = null;
          } else {
            _tmpFenveLixAmount = _cursor.getDouble(_cursorIndexOfFenveLixAmount);
          }
          // The constructor arguments follow the same 26-column order as the SELECT and the
          // insertion adapter.
          final BasketItem _item_1 = new BasketItem(_tmpCartId,_tmpBasketBranchId,_tmpOrder,_tmpTotalPrice,_tmpMinimumCharge,_tmpRestaurantId,_tmpDeliveryId,_tmpRestaurantName,_tmpRestaurantNameEn,_tmpDeliveryCharge,_tmpRate,_tmpRateCount,_tmpIsPickUp,_tmpIsCashAccepted,_tmpIsFastDelivery,_tmpIsAcceptingCreditCard,_tmpDiscount,_tmpStatus,_tmpKitchensString,_tmpKitchensStringEn,_tmpDeliveryTime,_tmpDeliveryOption,_tmpLastTimeEstimation,_tmpTimeEstimationShowing,_tmpTimeEstimation,_tmpFenveLixAmount);
          // If two item rows share a basket_branch_id, the later row read replaces the earlier
          // one, so each branch ends up with at most one item.
          map.put(_key, _item_1);
        }
      }
    } finally {
      // Closes the cursor even when a converter throws. Any exception still goes on to the
      // caller's transaction.
      _cursor.close();
    }
  }

  @Override
  public io.reactivex.Single<List<BasketItem>> getBranchItems(final int id) {
    final String _sql = "SELECT * FROM BasketItemEntity WHERE `basket_branch_id` = (?)";
    // The statement comes from Room's pool and is bound once here. Each subscription reruns it
    // with this same id, and it is returned to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // RxRoom.createSingle runs the callable when the Single is subscribed. An exception thrown
    // inside it reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<List<BasketItem>>() {
      @Override
      public List<BasketItem> call() throws Exception {
        // The read runs inside a transaction. It is marked successful only after the whole list is
        // built, and endTransaction in the outer finally runs on every path.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // These lookups go by name because the query uses SELECT *. A missing column throws
            // here, before any row is read.
            final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
            final int _cursorIndexOfBasketBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "basket_branch_id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfMinimumCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_charge");
            final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
            final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_id");
            final int _cursorIndexOfRestaurantName = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_name");
            final int _cursorIndexOfRestaurantNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_name_en");
            final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_count");
            final int _cursorIndexOfIsPickUp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pick_up");
            final int _cursorIndexOfIsCashAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cash_accepted");
            final int _cursorIndexOfIsFastDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fast_delivery");
            final int _cursorIndexOfIsAcceptingCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_accepting_credit_card");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfKitchensString = CursorUtil.getColumnIndexOrThrow(_cursor, "kitchen_strings");
            final int _cursorIndexOfKitchensStringEn = CursorUtil.getColumnIndexOrThrow(_cursor, "kitchen_strings_en");
            final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
            final int _cursorIndexOfDeliveryOption = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_option");
            final int _cursorIndexOfLastTimeEstimation = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_estimation");
            final int _cursorIndexOfTimeEstimationShowing = CursorUtil.getColumnIndexOrThrow(_cursor, "time_estimation_showing");
            final int _cursorIndexOfTimeEstimation = CursorUtil.getColumnIndexOrThrow(_cursor, "time_estimation");
            final int _cursorIndexOfFenveLixAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rider_tip_amount");
            // Presizes the list to the cursor's row count, so an empty result gives an empty list
            // and not null.
            final List<BasketItem> _result = new ArrayList<BasketItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpCartId;
              if (_cursor.isNull(_cursorIndexOfCartId)) {
                _tmpCartId = null;
              } else {
                _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
              }
              final int _tmpBasketBranchId;
              _tmpBasketBranchId = _cursor.getInt(_cursorIndexOfBasketBranchId);
              final OrderRequest _tmpOrder;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfOrder)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfOrder);
              }
              _tmpOrder = converters.parseOrderRequest(_tmp);
              final double _tmpTotalPrice;
              _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
              final double _tmpMinimumCharge;
              _tmpMinimumCharge = _cursor.getDouble(_cursorIndexOfMinimumCharge);
              final int _tmpRestaurantId;
              _tmpRestaurantId = _cursor.getInt(_cursorIndexOfRestaurantId);
              final int _tmpDeliveryId;
              _tmpDeliveryId = _cursor.getInt(_cursorIndexOfDeliveryId);
              final String _tmpRestaurantName;
              if (_cursor.isNull(_cursorIndexOfRestaurantName)) {
                _tmpRestaurantName = null;
              } else {
                _tmpRestaurantName = _cursor.getString(_cursorIndexOfRestaurantName);
              }
              final String _tmpRestaurantNameEn;
              if (_cursor.isNull(_cursorIndexOfRestaurantNameEn)) {
                _tmpRestaurantNameEn = null;
              } else {
                _tmpRestaurantNameEn = _cursor.getString(_cursorIndexOfRestaurantNameEn);
              }
              final Double _tmpDeliveryCharge;
              if (_cursor.isNull(_cursorIndexOfDeliveryCharge)) {
                _tmpDeliveryCharge = null;
              } else {
                _tmpDeliveryCharge = _cursor.getDouble(_cursorIndexOfDeliveryCharge);
              }
              final Double _tmpRate;
              if (_cursor.isNull(_cursorIndexOfRate)) {
                _tmpRate = null;
              } else {
                _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
              }
              final Integer _tmpRateCount;
              if (_cursor.isNull(_cursorIndexOfRateCount)) {
                _tmpRateCount = null;
              } else {
                _tmpRateCount = _cursor.getInt(_cursorIndexOfRateCount);
              }
              final Boolean _tmpIsPickUp;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsPickUp)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPickUp);
              }
              if (_tmp_1 == null) {
                _tmpIsPickUp = null;
              } else {
                _tmpIsPickUp = _tmp_1 != 0;
              }
              final Boolean _tmpIsCashAccepted;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsCashAccepted)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsCashAccepted);
              }
              if (_tmp_2 == null) {
                _tmpIsCashAccepted = null;
              } else {
                _tmpIsCashAccepted = _tmp_2 != 0;
              }
              final Boolean _tmpIsFastDelivery;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsFastDelivery)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFastDelivery);
              }
              if (_tmp_3 == null) {
                _tmpIsFastDelivery = null;
              } else {
                _tmpIsFastDelivery = _tmp_3 != 0;
              }
              final Boolean _tmpIsAcceptingCreditCard;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsAcceptingCreditCard)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsAcceptingCreditCard);
              }
              if (_tmp_4 == null) {
                _tmpIsAcceptingCreditCard = null;
              } else {
                _tmpIsAcceptingCreditCard = _tmp_4 != 0;
              }
              final Double _tmpDiscount;
              if (_cursor.isNull(_cursorIndexOfDiscount)) {
                _tmpDiscount = null;
              } else {
                _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final List<String> _tmpKitchensString;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfKitchensString)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfKitchensString);
              }
              _tmpKitchensString = converters.parseStringList(_tmp_5);
              final List<String> _tmpKitchensStringEn;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfKitchensStringEn)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfKitchensStringEn);
              }
              _tmpKitchensStringEn = converters.parseStringList(_tmp_6);
              final Integer _tmpDeliveryTime;
              if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                _tmpDeliveryTime = null;
              } else {
                _tmpDeliveryTime = _cursor.getInt(_cursorIndexOfDeliveryTime);
              }
              final DeliveryOptionInfo _tmpDeliveryOption;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfDeliveryOption)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfDeliveryOption);
              }
              _tmpDeliveryOption = converters.parseDeliveryOption(_tmp_7);
              final String _tmpLastTimeEstimation;
              if (_cursor.isNull(_cursorIndexOfLastTimeEstimation)) {
                _tmpLastTimeEstimation = null;
              } else {
                _tmpLastTimeEstimation = _cursor.getString(_cursorIndexOfLastTimeEstimation);
              }
              final Boolean _tmpTimeEstimationShowing;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfTimeEstimationShowing)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfTimeEstimationShowing);
              }
              if (_tmp_8 == null) {
                _tmpTimeEstimationShowing = null;
              } else {
                _tmpTimeEstimationShowing = _tmp_8 != 0;
              }
              final TimeEstimation2 _tmpTimeEstimation;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfTimeEstimation)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfTimeEstimation);
              }
              _tmpTimeEstimation = converters.parseTimeEstimation(_tmp_9);
              final Double _tmpFenveLixAmount;
              if (_cursor.isNull(_cursorIndexOfFenveLixAmount)) {
                _tmpFenveLixAmount = null;
              } else {
                _tmpFenveLixAmount = _cursor.getDouble(_cursorIndexOfFenveLixAmount);
              }
              final BasketItem _item = new BasketItem(_tmpCartId,_tmpBasketBranchId,_tmpOrder,_tmpTotalPrice,_tmpMinimumCharge,_tmpRestaurantId,_tmpDeliveryId,_tmpRestaurantName,_tmpRestaurantNameEn,_tmpDeliveryCharge,_tmpRate,_tmpRateCount,_tmpIsPickUp,_tmpIsCashAccepted,_tmpIsFastDelivery,_tmpIsAcceptingCreditCard,_tmpDiscount,_tmpStatus,_tmpKitchensString,_tmpKitchensStringEn,_tmpDeliveryTime,_tmpDeliveryOption,_tmpLastTimeEstimation,_tmpTimeEstimationShowing,_tmpTimeEstimation,_tmpFenveLixAmount);
              _result.add(_item);
            }
            // Marked successful before returning. If an exception is thrown earlier, this call is
            // skipped and endTransaction ends the transaction without marking it successful.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // Returns the pooled query when this callable is garbage collected, since the query has to
      // outlive any one subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Single<List<BasketAndBasketItem>> getBranches() {
    final String _sql = "SELECT * FROM BasketEntity WHERE `is_selected` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<BasketAndBasketItem>>() {
      @Override
      public List<BasketAndBasketItem> call() throws Exception {
        database.beginTransaction();
        try {
          // Basket rows are walked twice, first to collect keys and then to build results, so the
          // cursor must allow moving back.
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            // Maps each branch id to its item. Duplicate branch ids in the basket rows fold into
            // one key, so loadItems queries each id once.
            final LongSparseArray<BasketItem> _collectionItem = new LongSparseArray<BasketItem>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfBranchId);
              _collectionItem.put(_tmpKey, null);
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            _cursor.moveToPosition(-1);
            // Loads the items while the transaction is still open, so they match the basket rows
            // just read. With no basket rows the map is empty and no item query runs.
            loadItems(_collectionItem);
            final List<BasketAndBasketItem> _result = new ArrayList<BasketAndBasketItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Basket _item;
              final int _tmpBranchId;
              _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
              final Boolean _tmpIsSelected;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
              }
              if (_tmp == null) {
                _tmpIsSelected = null;
              } else {
                _tmpIsSelected = _tmp != 0;
              }
              _item = new Basket(_tmpBranchId,_tmpIsSelected);
              final BasketItem _tmpBasketItem;
              // Missing keys and keys with no item row both give null here, so a basket row
              // without items pairs with null.
              _tmpBasketItem = _collectionItem.get(_cursor.getLong(_cursorIndexOfBranchId));
              // One result is produced per basket row. Two rows with the same branch id get the
              // same item object.
              final BasketAndBasketItem _item_1 = new BasketAndBasketItem(_item,_tmpBasketItem);
              _result.add(_item_1);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Single<List<BasketAndBasketItem>> getBranchEntities(final int id) {
    final String _sql = "SELECT * FROM BasketEntity WHERE `branch_id` = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<List<BasketAndBasketItem>>() {
      @Override
      public List<BasketAndBasketItem> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final LongSparseArray<BasketItem> _collectionItem = new LongSparseArray<BasketItem>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfBranchId);
              _collectionItem.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            loadItems(_collectionItem);
            final List<BasketAndBasketItem> _result = new ArrayList<BasketAndBasketItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Basket _item;
              final int _tmpBranchId;
              _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
              final Boolean _tmpIsSelected;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
              }
              if (_tmp == null) {
                _tmpIsSelected = null;
              } else {
                _tmpIsSelected = _tmp != 0;
              }
              _item = new Basket(_tmpBranchId,_tmpIsSelected);
              final BasketItem _tmpBasketItem;
              _tmpBasketItem = _collectionItem.get(_cursor.getLong(_cursorIndexOfBranchId));
              final BasketAndBasketItem _item_1 = new BasketAndBasketItem(_item,_tmpBasketItem);
              _result.add(_item_1);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so there are no extra converter classes to supply; JSON conversion goes
   * through the converters field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public io.reactivex.Completable clearBasket() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction starts and released in the
        // finally block. This lets it be reused instead of compiled again on the next call.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          // Released after endTransaction, so a failed delete still returns the statement for
          // reuse.
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable clearBranch(final int id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The id is bound before the transaction opens. The statement is shared, so it must be
        // released before another caller binds a different id.
        final SupportSQLiteStatement _stmt = selectBranchStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          selectBranchStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable addEntity(final Basket basket) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          basketInsertionAdapter.insert(basket);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable clearAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = deselectAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deselectAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable removeBranch(final int branchId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteBranchStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, branchId);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteBranchStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable removeItem(final BasketItem basketItem) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          itemInsertionAdapter.insert(basketItem);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable removeItemEntity(final BasketItem basketItem) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the count of updated rows, which is discarded here. A constraint error
          // under OR ABORT throws instead, and the transaction ends without being marked
          // successful.
          itemUpdateAdapter.handle(basketItem);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }
}
