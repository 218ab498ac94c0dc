package com.taltedex.perseus.db

import l0.b_2

import o0.g_2

/**
 * Schema migration from version 1 to 2: adds the sessionOffset column to the events table.
 */
internal class AddHitNumberToHitEventMigration : b_2(1, 2) {
    override fun migrate(database: g_2) {
        // SQLite needs a non-null default to add a NOT NULL column; existing rows get 0.
        database.p(
            "ALTER TABLE tracking_perseus_events ADD COLUMN sessionOffset INTEGER NOT NULL DEFAULT 0"
        )
    }
}
