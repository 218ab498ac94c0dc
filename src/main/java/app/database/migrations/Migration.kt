package app.database.migrations

import android.database.sqlite.SQLiteDatabase

/** One step of the SDK database's schema upgrade; [migrate] may run again on an upgraded schema. */
interface Migration {
    fun migrate(db: SQLiteDatabase)
}
