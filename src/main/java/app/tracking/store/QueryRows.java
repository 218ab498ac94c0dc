/*
 * RowQuery bound to one table and two columns; getRows delegates to CacheDatabase.queryRows and so
 * rereads the table on each call, while getTableName returns the stored name.
 */
package app.tracking.store;

import java.util.List;

class QueryRows extends RowQuery {

    final CacheDatabase cacheDatabase;
    final String tableName;
    final String keyColumn;
    final String valueColumn;

    QueryRows(CacheDatabase cacheDatabase, String tableName, String keyColumn, String valueColumn) {
        this.cacheDatabase = cacheDatabase;
        this.tableName = tableName;
        this.keyColumn = keyColumn;
        this.valueColumn = valueColumn;
    }

    @Override
    public List<ColumnPair> getRows() {
        return cacheDatabase.queryRows(tableName, keyColumn, valueColumn);
    }

    @Override
    public String getTableName() {
        return tableName;
    }
}
