/*
 * Describes one cleanup job: which rows to read, how old they may get, and which rows to spare.
 */
package app.tracking.store;

import app.cleanup.CleanupPolicy;

import java.util.Collections;
import java.util.List;

@Deprecated
public abstract class CleanupTask {

    public abstract CleanupPolicy getPolicy();

    public abstract RowQuery getQuery();

    /**
     * By default no rows are spared; subclasses override this to add filters.
     */
    public List<CleanupFilter> getExcludes() {
        return Collections.emptyList();
    }

    /**
     * The first argument is used as the table name to query.
     */
    public static CleanupTask create(String databaseName, String cacheKeyColumnName, String timeStampColumnName, CleanupPolicy policy) {
        return new CleanupEntry(databaseName, cacheKeyColumnName, timeStampColumnName, policy);
    }
}
