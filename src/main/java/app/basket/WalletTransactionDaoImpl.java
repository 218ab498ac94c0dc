/*
 * Stores and reads WalletTransaction rows in the WalletTransactionEntity table through Room. The
 * constructor builds an insertion adapter and shared delete statements once, against the database
 * it is given, and the methods reuse them on every call. Inserts and deletes each run inside an
 * explicit database transaction, which is rolled back if the write throws. The lookup binds its
 * arguments into a pooled RoomSQLiteQuery, maps at most one cursor row back into a
 * WalletTransaction, and closes the cursor and releases the query even when mapping fails.
 */
package app.basket;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import app.feed.entity.WalletTransaction;

import java.util.Collections;
import java.util.List;

public final class WalletTransactionDaoImpl implements TransactionDao {
  /**
   * Database that every statement, transaction and query in this class runs against; it is
   * supplied by the caller and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts with an existing one on a unique or primary
   * key replaces it instead of failing.
   */
  private final EntityInsertionAdapter<WalletTransaction> __insertionAdapterOfWalletTransaction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserIdAndTransactionId;

  /**
   * One compiled statement shared across calls; each use must acquire it and release it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public WalletTransactionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletTransaction = new EntityInsertionAdapter<WalletTransaction>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 4 used in bind below.
        return "INSERT OR REPLACE INTO `WalletTransactionEntity` (`transaction_id`,`user_id`,`transaction_type`,`dateTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, WalletTransaction value) {
        // The int ids widen to long for binding.
        stmt.bindLong(1, value.getTransactionId());
        stmt.bindLong(2, value.getUserId());
        // A null type or date is written as SQL NULL rather than passed to bindString.
        if (value.getTransactionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionType());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTime());
        }
      }
    };
    this.__preparedStmtOfDeleteByUserIdAndTransactionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WalletTransactionEntity WHERE user_id =(?) AND transaction_id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WalletTransactionEntity WHERE user_id =(?)";
        return _query;
      }
    };
  }

  @Override
  public void insertTransaction(WalletTransaction walletTransaction) {
    // Fails fast if the calling thread is inside a suspending Room transaction, where this
    // blocking call may not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWalletTransaction.insert(walletTransaction);
      // If insert throws, this line is skipped, so endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTransaction(int userId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement stays checked out until the release in the finally block.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    // Single placeholder: userId 7 deletes every row whose user_id is 7, and no matching rows is
    // not an error.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the shared statement is returned even if the
      // delete throws.
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public WalletTransaction getTransaction(int userId, int transactionId, String transactionType) {
    final String _sql = "SELECT * FROM WalletTransactionEntity WHERE user_id =(?) AND transaction_id = (?) AND transaction_type= (?)";
    // Takes a query object from Room's pool sized for 3 arguments; it is handed back in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, transactionId);
    _argIndex = 3;
    // With SQL's = comparison a NULL never matches, so a null transactionType finds no row and the
    // method returns null.
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy and null passes no cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result lacks one of the four columns, before any row is read.
      final int _cursorIndexOfTransactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTransactionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfDateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final WalletTransaction _result;
      // Only the first row is mapped; further matches are ignored and an empty result gives null.
      if (_cursor.moveToFirst()) {
        final int _tmpTransactionId;
        _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpTransactionType;
        // SQL NULL values come back as Java null instead of being read with getString.
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _result = new WalletTransaction(_tmpTransactionId,_tmpUserId,_tmpTransactionType,_tmpDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool, on success or exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, so this always returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
