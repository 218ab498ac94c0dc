/*
 * Saves and loads one SolmeLioConfig row with raw SQL. saveConfig writes every field in one INSERT
 * OR REPLACE. getConfig reads the first row back by column name and keeps SQL NULL as Kotlin null
 * through the two cursor helpers.
 */
package app.basket

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.feed.entity.SolmeLioConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [AppConfigDao] over the in-memory database's SolmeLioConfigEntity table (one config kept). Both
 * calls run on the IO dispatcher: Room refuses queries on the main thread.
 */
class SolmeLioConfigDaoImpl(private val db: RoomDatabase) : AppConfigDao {

    override suspend fun saveConfig(config: SolmeLioConfig) = withContext(Dispatchers.IO) {
        // OR REPLACE overwrites an existing row only when a key or unique constraint, such as one
        // on id, conflicts; otherwise a new row is added.
        db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO SolmeLioConfigEntity (id, homeModuleId, homeModuleVertical, homeModuleTitle, " +
                "homeModuleSwimlaneConfig, homeModuleSearchHint, homeModuleSlug, shopClickOrigin) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(
                config.id,
                config.homeModuleId,
                config.homeModuleVertical,
                config.homeModuleTitle,
                config.homeModuleSwimlaneConfig,
                config.homeModuleSearchHint,
                config.homeModuleSlug,
                config.shopClickOrigin,
            ),
        )
    }

    override suspend fun getConfig(): SolmeLioConfig? = withContext(Dispatchers.IO) {
        // LIMIT 1 has no ORDER BY, so if several rows exist, SQLite decides which one comes back.
        // An empty table gives null.
        db.query(SimpleSQLiteQuery("SELECT * FROM SolmeLioConfigEntity LIMIT 1")).use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            SolmeLioConfig(
                id = cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                homeModuleId = cursor.intOrNull("homeModuleId"),
                homeModuleVertical = cursor.stringOrNull("homeModuleVertical"),
                homeModuleTitle = cursor.stringOrNull("homeModuleTitle"),
                homeModuleSwimlaneConfig = cursor.stringOrNull("homeModuleSwimlaneConfig"),
                homeModuleSearchHint = cursor.stringOrNull("homeModuleSearchHint"),
                homeModuleSlug = cursor.stringOrNull("homeModuleSlug"),
                shopClickOrigin = cursor.stringOrNull("shopClickOrigin"),
            )
        }
    }

    /**
     * getInt alone would not tell NULL from 0; with this check a NULL homeModuleId stays null
     * instead of becoming 0.
     */
    private fun Cursor.intOrNull(column: String): Int? {
        val index = getColumnIndexOrThrow(column)
        return if (isNull(index)) null else getInt(index)
    }

    /**
     * Same null check for text columns; a NULL column gives null rather than going through
     * getString.
     */
    private fun Cursor.stringOrNull(column: String): String? {
        val index = getColumnIndexOrThrow(column)
        return if (isNull(index)) null else getString(index)
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
