package app.tracking.store;

class CleanupEntry extends CleanupTask {

    final String tableName;
    final String keyColumn;
    final String valueColumn;
    final OrderHistoryUiModelMapper policy;


    CleanupEntry(String tableName, String keyColumn, String valueColumn, OrderHistoryUiModelMapper policy) {
        this.tableName = tableName;
        this.keyColumn = keyColumn;
        this.valueColumn = valueColumn;
        this.policy = policy;
    }

    @Override
    public OrderHistoryUiModelMapper getPolicy() {
        return policy;
    }

    /**
     * Builds a new CacheDatabase and query on every call; rows are read only when getRows runs.
     */
    @Override
    public RowQuery getQuery() {
        CacheDatabase cacheDatabase = new CacheDatabase();

        return cacheDatabase.createQuery(tableName, keyColumn, valueColumn);
    }
}
