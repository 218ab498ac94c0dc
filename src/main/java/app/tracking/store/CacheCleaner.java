/*
 * Deletes expired rows from cache tables, one CleanupTask at a time. For each task it reads every
 * key/timestamp row through the task's RowQuery. It keeps the rows whose timestamp is older than
 * the policy's expiry and that no exclude filter matches, and deletes each such row in its own
 * transaction. schedule runs the whole pass on a background thread through CleanupRunnable;
 * cleanExpired runs it on the caller's thread.
 */
package app.tracking.store;

import java.util.List;

import app.sqlite.SqlConnection;
import app.sqlite.SqlDatabase;
import app.executor.ThreadUtils;

@Deprecated
public class CacheCleaner {

    /**
     * Kept by reference, not copied; each pass iterates it in order.
     */
    private final List<CleanupTask> cleanupTasks;

    public CacheCleaner(List<CleanupTask> cleanupTasks) {
        this.cleanupTasks = cleanupTasks;
    }

    public void cleanExpired() {
        for (CleanupTask cleanupTask : cleanupTasks) {
            cleanEntry(cleanupTask);
        }
    }

    void cleanEntry(CleanupTask task) {
        RowQuery query = task.getQuery();
        // Expiry is in milliseconds, since isExpired compares it with a difference of
        // currentTimeMillis values.
        long expiryDuration = task.getPolicy().getExpiryDuration();

        cleanEntries(query, expiryDuration, task.getExcludes());
    }

    void cleanEntries(RowQuery query, long expiryDuration, List<CleanupFilter> excludes) {
        String tableName = query.getTableName();
        List<ColumnPair> rows = query.getRows();

        processRows(tableName, rows, expiryDuration, excludes);
    }

    void deleteRow(String tableName, ColumnPair row) {
        // Matches both key and timestamp, so a row whose timestamp changed after it was read is
        // left alone.
        String whereClause = row.getKeyColumn().getColumnName() + " = ?" +
                " AND " + row.getValueColumn().getColumnName() + " = ?";

        // The key must be a String and the timestamp a Long, as queryRows builds them; any other
        // type throws ClassCastException.
        String[] whereArgs = {
                (String) row.getKeyColumn().getValue(),
                ((Long) row.getValueColumn().getValue()).toString()};

        // A connection is opened and closed for each deleted row; endTransaction in finally rolls
        // back unless setTransactionSuccessful ran.
        SqlConnection connection = SqlDatabase.getInstance().openDatabase();

        try {
            connection.beginTransaction();
            connection.delete(tableName, whereClause, whereArgs);

            connection.setTransactionSuccessful();
        } finally {
            connection.endTransaction();
            connection.close();
        }
    }

    void processRows(String tableName, List<ColumnPair> rows, long expiryDuration, List<CleanupFilter> excludes) {
        for (ColumnPair row : rows) {
            // Expiry is checked first, so filters are consulted only for rows old enough to
            // delete.
            if (isExpired(row, expiryDuration) && !isExcluded(row, excludes)) {
                deleteRow(tableName, row);
            }
        }
    }

    boolean isExpired(ColumnPair columnPair, long expiryDuration) {
        // a zero timestamp never expires
        if (((Long) columnPair.getValueColumn().getValue()) == 0) {
            return false;
        }
        // Example: with now 10000, stored 4000 and expiry 5000, the elapsed 6000 is greater than
        // 5000, so the row is expired; with stored 5000 the elapsed time equals the expiry and the
        // row stays.
        long timeElapsedSinceCached = System.currentTimeMillis() - (Long) columnPair.getValueColumn().getValue();

        return timeElapsedSinceCached > expiryDuration; //returns true if cache entry is expired
    }

    boolean isExcluded(ColumnPair columnPair, List<CleanupFilter> excludes) {
        // An empty filter list excludes nothing.
        for (CleanupFilter filter : excludes) {
            if (filter.matches(columnPair)) {
                return true;
            }
        }
        return false;
    }

    public void schedule() {
        // Returns at once; the cleanup pass runs on the background thread.
        ThreadUtils.runInBackground(new CleanupRunnable(this));
    }
}
