package app.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.context.AppContextProvider

/**
 * The SDK's SQLite database, shared by its stores. Each [openDatabase] (or [getConnection]) hands
 * out a [SqlConnection]; the database stays open while any connection is open.
 */
class SqlDatabase private constructor(private val helper: SQLiteOpenHelper) {
    private var openConnections = 0
    private var database: SQLiteDatabase? = null

    @Synchronized
    fun openDatabase(): SqlConnection {
        val db = database?.takeIf { it.isOpen } ?: helper.writableDatabase.also { database = it }
        openConnections++
        return SqlConnection(this, db)
    }

    fun getConnection(): SqlConnection = openDatabase()

    @Synchronized
    internal fun release() {
        if (openConnections > 0) openConnections--
        if (openConnections == 0) {
            database?.takeIf { it.isOpen }?.close()
            database = null
        }
    }

    /** Opens the database file [DATABASE_NAME]; its tables are created by the stores that own them. */
    private class DefaultHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
        override fun onCreate(db: SQLiteDatabase) = Unit

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    companion object {
        const val DATABASE_NAME = "app_sdk.db"
        private const val DATABASE_VERSION = 1

        @Volatile
        private var instance: SqlDatabase? = null

        /** Makes [helper] the source of the shared database; call before the first [getInstance]. */
        @JvmStatic
        @Synchronized
        fun init(helper: SQLiteOpenHelper) {
            instance = SqlDatabase(helper)
        }

        /**
         * The shared database: the one given to [init], else one over [DATABASE_NAME] in the
         * application's context.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): SqlDatabase = instance ?: run {
            val context = checkNotNull(AppContextProvider.getAppContext()) {
                "SqlDatabase needs the application context or init(helper) first"
            }
            SqlDatabase(DefaultHelper(context)).also { instance = it }
        }
    }
}
