/*
 * A hit row and its parameter rows go in through separate calls, and they are linked only by the
 * hit's millisecond timestamp, which is also the hit's primary key. Reads rebuild HitEvent objects
 * in two passes: first up to a batch of hit rows, then their parameter rows fetched by those
 * timestamps. Deletes either name exact rows through the deletion adapters or remove everything
 * below a cutoff through shared statements. The @Transaction members hand their work to the parent
 * class inside a transaction opened here.
 */
package com.taltedex.perseus.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Room data access for the hit tables: tracking_perseus_events (one row a hit) and HitEventValues
 * (its parameters, keyed by the hit's timestamp). Writes run in a transaction; the @Transaction
 * members of [CachedHitEventsDao] run their bodies inside one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedHitEventsDao_Impl extends CachedHitEventsDao {
  private final RoomDatabase __db;

  // Each adapter is built once with the DAO and reused for every insert or delete of its entity.
  private final EntityInsertionAdapter<HitEventTimestamp> __insertionAdapterOfHitEventTimestamp;

  private final EntityInsertionAdapter<HitEventValues> __insertionAdapterOfHitEventValues;

  private final EntityDeletionOrUpdateAdapter<HitEventValues> __deletionAdapterOfHitEventValues;

  private final EntityDeletionOrUpdateAdapter<HitEventTimestamp> __deletionAdapterOfHitEventTimestamp;

  // Shared statements are compiled once; acquire hands out the cached statement when it is free,
  // and each acquire must be paired with release, as the finally blocks below do.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventsOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTimestampsOlderThan;

  public CachedHitEventsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHitEventTimestamp = new EntityInsertionAdapter<HitEventTimestamp>(__db) {
      @Override
      public String createQuery() {
        // IGNORE: a second hit with the same millisecond key is not stored, and the insert returns -1.
        return "INSERT OR IGNORE INTO `tracking_perseus_events` (`timestamp`,`payloadTimeStamp`,`country`,`advertisingId`,`app_id`,`app_name`,`app_version_code`,`adjust_id`,`user_id`,`ua_id`,`clientId`,`session_id`,`sdkVersionName`,`global_entity_id`,`consent`,`sessionOffset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HitEventTimestamp entity) {
        // Indexes follow the column list in createQuery, timestamp at 1 up to sessionOffset at 16;
        // adding a column means changing both in step.
        statement.bindLong(1, entity.getTimestamp());
        statement.bindString(2, entity.getPayloadTimeStamp());
        statement.bindString(3, entity.getCountry());
        statement.bindString(4, entity.getAdvertisingId());
        statement.bindString(5, entity.getAppId());
        statement.bindString(6, entity.getAppName());
        statement.bindString(7, entity.getAppVersionCode());
        statement.bindString(8, entity.getAdjustId());
        statement.bindString(9, entity.getUserId());
        statement.bindString(10, entity.getUaId());
        statement.bindString(11, entity.getClientId());
        statement.bindString(12, entity.getSessionId());
        statement.bindString(13, entity.getSdkVersionName());
        // global_entity_id and consent are the only nullable columns in the table, so only they
        // get a null check; the others are NOT NULL and are bound with bindString directly.
        if (entity.getGlobalEntityId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getGlobalEntityId());
        }
        if (entity.getConsent() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getConsent());
        }
        statement.bindLong(16, entity.getSessionOffset());
      }
    };
    this.__insertionAdapterOfHitEventValues = new EntityInsertionAdapter<HitEventValues>(__db) {
      @Override
      public String createQuery() {
        // ABORT: a second value row with the same (timestamp, event_type) throws, which leaves
        // insertEventValues before setTransactionSuccessful and rolls back the whole list.
        return "INSERT OR ABORT INTO `HitEventValues` (`timestamp`,`event_type`,`event_value`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HitEventValues entity) {
        statement.bindLong(1, entity.getTimestamp());
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getValue());
        // id is stored but is not part of the key, so the deletes below ignore it.
        statement.bindLong(4, entity.getId());
      }
    };
    // Deletes match on the primary key only: (timestamp, event_type) for values, timestamp for hits.
    this.__deletionAdapterOfHitEventValues = new EntityDeletionOrUpdateAdapter<HitEventValues>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HitEventValues` WHERE `timestamp` = ? AND `event_type` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HitEventValues entity) {
        statement.bindLong(1, entity.getTimestamp());
        statement.bindString(2, entity.getKey());
      }
    };
    this.__deletionAdapterOfHitEventTimestamp = new EntityDeletionOrUpdateAdapter<HitEventTimestamp>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tracking_perseus_events` WHERE `timestamp` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HitEventTimestamp entity) {
        statement.bindLong(1, entity.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteEventsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly less than: with cutoff 1000, a row at 999 is deleted and a row at 1000 stays.
        return "DELETE FROM HitEventValues WHERE timestamp < ?";
      }
    };
    this.__preparedStmtOfDeleteTimestampsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same strict comparison as the value-row delete, so both tables keep rows exactly at the
        // cutoff.
        return "DELETE FROM tracking_perseus_events WHERE timestamp < ?";
      }
    };
  }

  @Override
  public long insertEventTimestamp(final HitEventTimestamp values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // timestamp is the table's sole INTEGER primary key and so stands in for the rowid; a stored
      // hit at timestamp 5000 therefore returns 5000.
      final long _result = __insertionAdapterOfHitEventTimestamp.insertAndReturnId(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEventValues(final List<HitEventValues> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every value row is kept or none is.
      __insertionAdapterOfHitEventValues.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHitEvents(final List<HitEventValues> hitEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the keyed delete once per entity; an entity with no matching row
      // deletes nothing and raises no error.
      __deletionAdapterOfHitEventValues.handleMultiple(hitEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHitEventTimestamps(final List<HitEventTimestamp> timestamps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With foreign keys on (TrackingDatabase_Impl turns them on when it opens), deleting a hit
      // row also removes its value rows through ON DELETE CASCADE.
      __deletionAdapterOfHitEventTimestamp.handleMultiple(timestamps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvents(final List<HitEventValues> hitEvents,
      final List<HitEventTimestamp> hitEventTimestamp) {
    __db.beginTransaction();
    try {
      // Whatever the parent's body changes commits as one unit, or is rolled back if it throws.
      super.deleteEvents(hitEvents, hitEventTimestamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHitEventsOlderThan(final long timestamp) {
    __db.beginTransaction();
    try {
      // A failure inside the parent's cutoff delete rolls back every row it removed in this call.
      super.deleteHitEventsOlderThan(timestamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DatabaseEventInfo loggingInformation() {
    __db.beginTransaction();
    try {
      // The parent's reads run inside one transaction, so the figures it gathers come from one
      // state of the tables.
      final DatabaseEventInfo _result = super.loggingInformation();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEventsOlderThan(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts and released only after
    // endTransaction, so it stays held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventsOlderThan.acquire();
    _stmt.bindLong(1, timestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEventsOlderThan.release(_stmt);
    }
  }

  @Override
  public void deleteTimestampsOlderThan(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    // Removes hit rows only, but with foreign keys on the cascade also removes the value rows of
    // every deleted hit.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTimestampsOlderThan.acquire();
    _stmt.bindLong(1, timestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTimestampsOlderThan.release(_stmt);
    }
  }

  /**
   * The oldest hits first, each with its value rows (the @Relation on HitEvent). The hits and
   * their values are read in one transaction, so a delete cannot land between the two reads.
   */
  @Override
  public List<HitEvent> getHitEvents(final int batchSize) {
    // LIMIT takes batchSize as bound: 0 yields an empty list, and in SQLite a negative limit means
    // no limit.
    final String _sql = "SELECT * FROM tracking_perseus_events ORDER BY timestamp LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, batchSize);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil copy the result into memory; the cursor is walked twice, first
      // for keys and then to build the hits.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are found by name, so a missing column throws IllegalArgumentException instead
        // of reading the wrong index.
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfPayloadTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "payloadTimeStamp");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfAdvertisingId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisingId");
        final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
        final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
        final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version_code");
        final int _cursorIndexOfAdjustId = CursorUtil.getColumnIndexOrThrow(_cursor, "adjust_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfUaId = CursorUtil.getColumnIndexOrThrow(_cursor, "ua_id");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
        final int _cursorIndexOfSdkVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVersionName");
        final int _cursorIndexOfGlobalEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_entity_id");
        final int _cursorIndexOfConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "consent");
        final int _cursorIndexOfSessionOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionOffset");
        // LinkedHashMap keeps the hits' timestamp order. Every key starts with an empty list, so a
        // hit without value rows gets an empty list rather than null.
        final Map<Long, ArrayList<HitEventValues>> _collectionEventValues = new LinkedHashMap<Long, ArrayList<HitEventValues>>();
        while (_cursor.moveToNext()) {
          _collectionEventValues.put(_cursor.getLong(_cursorIndexOfTimestamp), new ArrayList<HitEventValues>());
        }
        // Rewinds to before the first row so the second pass sees every row again.
        _cursor.moveToPosition(-1);
        // The value rows are filled in before any HitEvent is built, using the keys from the first
        // pass.
        __fetchRelationshipHitEventValues(_collectionEventValues);
        final List<HitEvent> _result = new ArrayList<HitEvent>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          // isNull is checked only for the two nullable columns; the rest are NOT NULL in the
          // schema and read directly.
          final String _tmpGlobalEntityId = _cursor.isNull(_cursorIndexOfGlobalEntityId) ? null : _cursor.getString(_cursorIndexOfGlobalEntityId);
          final String _tmpConsent = _cursor.isNull(_cursorIndexOfConsent) ? null : _cursor.getString(_cursorIndexOfConsent);
          final HitEventTimestamp _tmpEventTimestamp = new HitEventTimestamp(_tmpTimestamp,
              _cursor.getString(_cursorIndexOfPayloadTimeStamp),
              _cursor.getString(_cursorIndexOfCountry),
              _cursor.getString(_cursorIndexOfAdvertisingId),
              _cursor.getString(_cursorIndexOfAppId),
              _cursor.getString(_cursorIndexOfAppName),
              _cursor.getString(_cursorIndexOfAppVersionCode),
              _cursor.getString(_cursorIndexOfAdjustId),
              _cursor.getString(_cursorIndexOfUserId),
              _cursor.getString(_cursorIndexOfUaId),
              _cursor.getString(_cursorIndexOfClientId),
              _cursor.getString(_cursorIndexOfSessionId),
              _cursor.getString(_cursorIndexOfSdkVersionName),
              _tmpGlobalEntityId,
              _tmpConsent,
              _cursor.getLong(_cursorIndexOfSessionOffset));
          final HitEvent _item = new HitEvent();
          _item.setEventTimestamp(_tmpEventTimestamp);
          // Takes the list for this timestamp that the relation query has just filled.
          _item.setEventValues(_collectionEventValues.get(_tmpTimestamp));
          _result.add(_item);
        }
        // Marked successful only after every row is built; an exception while building ends the
        // transaction without this mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int sizeOfBacklog() {
    // Counts hit rows, not value rows; the long from the query is cast to int.
    return (int) __readFirstLong("SELECT COUNT(timestamp) FROM tracking_perseus_events");
  }

  @Override
  public long oldestEventTimestamp() {
    // On an empty table MIN gives NULL, which COALESCE turns into 0, so an empty backlog reports
    // 0.
    return __readFirstLong("SELECT COALESCE(MIN(timestamp), 0) FROM tracking_perseus_events");
  }

  /** The first column of the first row of a query without parameters; 0 when it gives no row. */
  private long __readFirstLong(final String _sql) {
    // Declared with zero arguments, so only SQL without placeholders may be passed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT and MIN without GROUP BY always return one row, so neither caller reaches the 0L
      // branch.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to long, int or String, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each hit's list with the value rows whose timestamp matches its key, at most 999 keys a
   * query (SQLite's limit on bound parameters).
   */
  private void __fetchRelationshipHitEventValues(final Map<Long, ArrayList<HitEventValues>> _map) {
    // With no hits there is nothing to look up, and no relation query is run.
    if (_map.isEmpty()) {
      return;
    }
    final List<Long> _keys = new ArrayList<Long>(_map.keySet());
    // Example: 2,500 keys give three queries of 999, 999 and 502 keys.
    for (int _from = 0; _from < _keys.size(); _from += RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      final List<Long> _chunk = _keys.subList(_from, Math.min(_keys.size(), _from + RoomDatabase.MAX_BIND_PARAMETER_CNT));
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `timestamp`,`event_type`,`event_value`,`id` FROM `HitEventValues` WHERE `timestamp` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunk.size());
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunk.size());
      int _argIndex = 1;
      for (Long _key : _chunk) {
        _stmt.bindLong(_argIndex, _key);
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        while (_cursor.moveToNext()) {
          final long _tmpTimestamp = _cursor.getLong(0);
          // The lookup uses the row's own timestamp, so each value row lands in its hit's list
          // whatever order IN returns the rows in.
          final ArrayList<HitEventValues> _tmpRelation = _map.get(_tmpTimestamp);
          if (_tmpRelation != null) {
            // Positions 0 to 3 follow the SELECT list above, not the table's declared column
            // order.
            _tmpRelation.add(new HitEventValues(_tmpTimestamp, _cursor.getString(1), _cursor.getString(2), _cursor.getInt(3)));
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }
}
