/*
 * Holds one SQL migration for the user table.
 */
package app.sqlite;

import android.provider.BaseColumns;

public class UserColumns implements BaseColumns {
    /**
     * Adds an integer last_seen column, and existing rows read back as 0.
     */
    public static final String addLastSeenSql = String.format(
            "ALTER TABLE %s ADD COLUMN %s %s DEFAULT %s",
            "user",
            "last_seen",
            " INTEGER",
            "0"
    );
}
