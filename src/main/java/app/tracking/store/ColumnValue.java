/*
 * A column name together with one row's value; the value is untyped, and readers cast it to the
 * type they expect.
 */
package app.tracking.store;

@Deprecated
public class ColumnValue {

    private final String columnName;
    private final Object value;

    public ColumnValue(String columnName, Object value) {
        this.columnName = columnName;
        this.value = value;
    }

    public String getColumnName() {
        return columnName;
    }


    public Object getValue() {
        return value;
    }

}
