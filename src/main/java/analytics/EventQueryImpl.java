/*
 * Builds paged Room data sources over stored analytics events. query only captures its three
 * arguments in a factory. Each create() binds them into a new statement and wraps it in a
 * LimitOffsetDataSource, which runs the SQL one page at a time. Each page's cursor is then turned
 * into EventEntity objects by readRows.
 */
package analytics;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics10.EventEntity;
import app.analytics10.EventQuery;

/**
 * Room access to the stored analytics events: the events of one origin whose name and JSON
 * contain the given texts, newest first, paged by position.
 */
public final class EventQueryImpl implements EventQuery {

    /**
     * Each LIKE matches the bound text anywhere in the column. IFNULL turns a null name into empty
     * text, so the condition is not null for such rows. Ordering by dlc and then by id gives rows
     * with equal dlc a fixed order, so offset-based pages do not overlap.
     */
    static final String QUERY = "SELECT * FROM EventEntity WHERE origin = ?"
            + " AND IFNULL(name, '') LIKE '%' || ? || '%'"
            + " AND json LIKE '%' || ? || '%'"
            + " ORDER BY dlc DESC, id DESC";

    private final RoomDatabase database;

    public EventQueryImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public DataSource.Factory<Integer, EventEntity> query(int origin, String name, String json) {
        return new DataSource.Factory<Integer, EventEntity>() {
            @Override
            public DataSource<Integer, EventEntity> create() {
                // The size 3 matches the three placeholders, which are bound by 1-based index in
                // the order they appear in QUERY.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(QUERY, 3);
                statement.bindLong(1, origin);
                statement.bindString(2, name);
                statement.bindString(3, json);
                // The table name passed last is the one this data source watches for invalidation.
                return new LimitOffsetDataSource<EventEntity>(database, statement, false, true, "EventEntity") {
                    @Override
                    protected List<EventEntity> convertRows(Cursor cursor) {
                        return readRows(cursor);
                    }
                };
            }
        };
    }

    /**
     * Column indexes are looked up by name once per page; a missing column throws before any row
     * is read. Only name is checked for null, and json is read as is.
     */
    static List<EventEntity> readRows(Cursor cursor) {
        int id = cursor.getColumnIndexOrThrow("id");
        int dlc = cursor.getColumnIndexOrThrow("dlc");
        int name = cursor.getColumnIndexOrThrow("name");
        int origin = cursor.getColumnIndexOrThrow("origin");
        int json = cursor.getColumnIndexOrThrow("json");
        List<EventEntity> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            rows.add(new EventEntity(
                    cursor.getLong(id),
                    cursor.getLong(dlc),
                    cursor.isNull(name) ? null : cursor.getString(name),
                    cursor.getInt(origin),
                    cursor.getString(json)));
        }
        return rows;
    }

    /**
     * Empty, because every column maps to a plain type.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
