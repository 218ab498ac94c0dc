/*
 * CleanupTask that targets one table and two named columns and carries its CleanupPolicy.
 */
package app.tracking.store;

import app.cleanup.CleanupPolicy;

class CleanupEntry extends CleanupTask {

    final String tableName;
    final String keyColumn;
    final String valueColumn;
    final CleanupPolicy policy;


    CleanupEntry(String tableName, String keyColumn, String valueColumn, CleanupPolicy policy) {
        this.tableName = tableName;
        this.keyColumn = keyColumn;
        this.valueColumn = valueColumn;
        this.policy = policy;
    }

    @Override
    public CleanupPolicy getPolicy() {
        return policy;
    }

    @Override
    public RowQuery getQuery() {
        // A new CacheDatabase and QueryRows are made on each call; the rows themselves are read
        // only when getRows runs.
        CacheDatabase cacheDatabase = new CacheDatabase();

        return cacheDatabase.createQuery(tableName, keyColumn, valueColumn);
    }
}
