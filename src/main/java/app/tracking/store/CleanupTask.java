package app.tracking.store;

import java.util.Collections;
import java.util.List;

@Deprecated
public abstract class CleanupTask {

    public abstract OrderHistoryUiModelMapper getPolicy();

    public abstract RowQuery getQuery();

    /**
     * By default nothing is excluded, so every expired row is deleted.
     */
    public List<CleanupFilter> getExcludes() {
        return Collections.emptyList();
    }

    /**
     * The first argument is used as the table name.
     */
    public static CleanupTask create(String databaseName, String cacheKeyColumnName, String timeStampColumnName, OrderHistoryUiModelMapper policy) {
        return new CleanupEntry(databaseName, cacheKeyColumnName, timeStampColumnName, policy);
    }
}
