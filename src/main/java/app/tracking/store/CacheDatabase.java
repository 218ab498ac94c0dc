/*
 * Reads cache tables into memory as lists of key/timestamp pairs for the cleaner. createQuery
 * returns a lazy QueryRows that calls queryRows each time its rows are requested, so every pass
 * sees current data.
 */
package app.tracking.store;

import android.database.Cursor;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import app.sqlite.SqlConnection;
import app.sqlite.SqlDatabase;

public class CacheDatabase {

    /**
     * Reads the two named columns from every row, the key as a string and the value as a long. An
     * exception during the query is logged and the rows gathered so far are returned, giving an
     * empty or partial list.
     */
    final List<ColumnPair> queryRows(String tableName, String keyColumn, String valueColumn) {
        SqlConnection connection = SqlDatabase.getInstance().openDatabase();

        String[] columns = {keyColumn, valueColumn};

        Cursor cursor = null;
        List<ColumnPair> rows = new ArrayList<>();

        try {
            // No selection is given, so the whole table is read.
            cursor = connection.query(tableName, columns, null, null, null, null, null);

            // A null cursor or an empty table leaves rows empty.
            if (cursor != null && cursor.getCount() > 0) {
                // Indices are looked up once by name, not for each row.
                int keyColumnIndex = cursor.getColumnIndex(keyColumn);
                int valueColumnIndex = cursor.getColumnIndex(valueColumn);

                while (cursor.moveToNext()) {
                    String keyColumnValue = cursor.getString(keyColumnIndex);
                    long valueColumnValue = cursor.getLong(valueColumnIndex);

                    // Values are boxed into ColumnValue, which CacheCleaner later casts back to
                    // String and Long.
                    ColumnValue keyValue = new ColumnValue(keyColumn, keyColumnValue);
                    ColumnValue valueValue = new ColumnValue(valueColumn, valueColumnValue);
                    rows.add(new ColumnPair(keyValue, valueValue));
                }
            }
        } catch (Exception e) {
            Logger.error("IBG-Core", "DB query failed: ", e);
        } finally {
            // Cursor and connection are closed on every path, including after a logged failure.
            if (cursor != null) {
                cursor.close();
            }
            connection.close();
        }
        return rows;
    }

    public RowQuery createQuery(String tableName, String keyColumn, String valueColumn) {
        return new QueryRows(this, tableName, keyColumn, valueColumn);
    }
}
