/*
 * Reads and writes recent-search rows through Room's low-level API. The three queries share
 * queryList, which binds every argument as a string and maps the five columns, in COLUMNS order,
 * into RecentSearch objects. The three writes share write, which compiles a statement, lets a
 * Binder fill its parameters and runs it in a transaction. Nothing touches the database until the
 * returned Single or Completable is subscribed, and the work then runs on whatever thread
 * subscribes.
 */
package search;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrerex.ixsavia.data.search.RecentSearch;

import app.search2.RecentSearchDataSource;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Room data access for the RecentSearch table of the grocery cart database. Reads run when the
 * returned Single is subscribed; writes run in a transaction when the Completable is subscribed.
 * Every query is bound with parameters, newest search first.
 */
public final class RecentSearchDataSourceImpl implements RecentSearchDataSource {
  /**
   * This order fixes both the cursor indexes read in queryList (id at 0 through date at 4) and the
   * parameter positions bound in saveRecentSearch (1 through 5).
   */
  private static final String COLUMNS = "`id`, `query`, `userId`, `chainId`, `date`";

  private final RoomDatabase db;

  public RecentSearchDataSourceImpl(final RoomDatabase db) {
    this.db = db;
  }

  /** The table needs no type converters. */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<List<RecentSearch>> getRecentSearches(final String userId, final String chainId) {
    return Single.fromCallable(() -> queryList(
        "SELECT " + COLUMNS + " FROM `RecentSearch` WHERE `userId` = ? AND `chainId` = ? ORDER BY `date` DESC",
        userId, chainId));
  }

  /** The searches whose text starts with [target]. */
  @Override
  public Single<List<RecentSearch>> getRecentSearchesFor(final String target, final String userId,
      final String chainId) {
    // The prefix pattern is built in SQL: for target "mil" the clause becomes `query` LIKE 'mil%',
    // which SQLite matches without regard to ASCII case.
    return Single.fromCallable(() -> queryList(
        "SELECT " + COLUMNS + " FROM `RecentSearch` WHERE `query` LIKE ? || '%' AND `userId` = ? AND `chainId` = ? ORDER BY `date` DESC",
        target, userId, chainId));
  }

  /** The search with exactly the text [target]; fails with NoSuchElementException when none is stored. */
  @Override
  public Single<RecentSearch> getRecentSearch(final String target, final String userId,
      final String chainId) {
    return Single.fromCallable(() -> {
      // LIMIT 1 with the descending date order picks the newest of any rows that share the same
      // text.
      final List<RecentSearch> found = queryList(
          "SELECT " + COLUMNS + " FROM `RecentSearch` WHERE `query` = ? AND `userId` = ? AND `chainId` = ? ORDER BY `date` DESC LIMIT 1",
          target, userId, chainId);
      if (found.isEmpty()) {
        throw new NoSuchElementException("No recent search stored for the query");
      }
      return found.get(0);
    });
  }

  @Override
  public Completable clearRecentSearches(final String userId, final String chainId) {
    return Completable.fromAction(() -> write(
        "DELETE FROM `RecentSearch` WHERE `userId` = ? AND `chainId` = ?", statement -> {
          statement.bindString(1, userId);
          statement.bindString(2, chainId);
        }));
  }

  @Override
  public Completable deleteRecentSearch(final RecentSearch item) {
    return Completable.fromAction(() -> write(
        "DELETE FROM `RecentSearch` WHERE `id` = ?",
        statement -> statement.bindLong(1, item.getId())));
  }

  /** Stores [item], replacing the row with its id; an id of 0 gets a new row id. */
  @Override
  public Completable saveRecentSearch(final RecentSearch item) {
    return Completable.fromAction(() -> write(
        "INSERT OR REPLACE INTO `RecentSearch` (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?)", statement -> {
          if (item.getId() == 0) {
            statement.bindNull(1);
          } else {
            statement.bindLong(1, item.getId());
          }
          statement.bindString(2, item.getQuery());
          statement.bindString(3, item.getUserId());
          statement.bindString(4, item.getChainId());
          statement.bindLong(5, item.getDate());
        }));
  }

  private List<RecentSearch> queryList(final String sql, final String... args) {
    // The query comes from Room's shared pool and goes back to it through release in the finally
    // block, after the cursor is closed.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      query.bindString(i + 1, args[i]);
    }
    // Room checks that no suspending (coroutine) transaction is open on this thread before this
    // blocking access.
    db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(db, query, false, null);
    try {
      // The row count only presizes the list; an empty result gives an empty list, which
      // getRecentSearch turns into NoSuchElementException.
      final List<RecentSearch> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(new RecentSearch(
            cursor.getInt(0),
            cursor.getString(1),
            cursor.getString(2),
            cursor.getString(3),
            cursor.getLong(4)));
      }
      return result;
    } finally {
      cursor.close();
      query.release();
    }
  }

  /**
   * Fills the compiled statement's 1-based parameters for one write.
   */
  private interface Binder {
    void bind(SupportSQLiteStatement statement);
  }

  private void write(final String sql, final Binder binder) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement statement = db.compileStatement(sql);
    binder.bind(statement);
    // The statement is compiled and bound before the transaction opens, so only
    // executeUpdateDelete runs inside it. If that call throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the change back.
    db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
