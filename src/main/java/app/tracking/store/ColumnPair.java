/*
 * Immutable pairing of a row's key column and its timestamp column, each holding a name and a
 * value.
 */
package app.tracking.store;

@Deprecated
public class ColumnPair {

    private final ColumnValue keyColumn;
    private final ColumnValue valueColumn;

    public ColumnPair(ColumnValue keyColumn, ColumnValue valueColumn) {
        this.keyColumn = keyColumn;
        this.valueColumn = valueColumn;
    }

    public ColumnValue getKeyColumn() {
        return keyColumn;
    }

    public ColumnValue getValueColumn() {
        return valueColumn;
    }
}
