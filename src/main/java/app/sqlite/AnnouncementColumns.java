/*
 * Holds one SQL migration for announcement_table.
 */
package app.sqlite;

import android.provider.BaseColumns;

public class AnnouncementColumns implements BaseColumns {
    /**
     * Adds an integer shown_at column, and existing rows read back as 0.
     */
    static final String addShownAtSql = String.format(
            "ALTER TABLE %s ADD COLUMN %s %s DEFAULT %s",
            "announcement_table",
            "shown_at",
            " INTEGER",
            "0"
    );
}
