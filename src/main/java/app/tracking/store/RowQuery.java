/*
 * Source of key/value rows plus the table they came from, which is used to address the deletes.
 */
package app.tracking.store;

import java.util.List;

@Deprecated
public abstract class RowQuery {

    public abstract List<ColumnPair> getRows();
    public abstract String getTableName();
}
