/*
 * Holds one SQL migration for user_attributes_table.
 */
package app.sqlite;

import android.provider.BaseColumns;

public class UserAttributesColumns implements BaseColumns {
    /**
     * Adds an integer type column, and existing rows read back as 0.
     */
    public static final String addTypeSql = String.format(
            "ALTER TABLE %s ADD COLUMN %s %s DEFAULT %s",
            "user_attributes_table",
            "type",
            " INTEGER",
            "0"
    );
}
