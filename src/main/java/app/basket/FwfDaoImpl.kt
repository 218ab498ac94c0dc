/*
 * Reads and writes flag rows with raw SQL on a Room database. updateFlags rewrites the FwfEntity
 * table in one transaction and then prompts Room's invalidation tracker. observeFlags emits the
 * whole table once, and emits it again each time the tracker reports that table as changed.
 * readAll serves both paths and turns every row back into an FwfEntity.
 */
package app.basket

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.feed.entity.FwfEntity
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * [FlagsRepository] over the app database's FwfEntity table. A flag's variation is kept as its
 * JSON text in the BLOB column; updateFlags replaces the whole set in one transaction.
 */
class FwfDaoImpl(private val db: RoomDatabase) : FlagsRepository {

    private val gson = Gson()

    override suspend fun updateFlags(flags: List<FwfEntity>) = withContext(Dispatchers.IO) {
        val writable = db.openHelper.writableDatabase
        writable.beginTransaction()
        try {
            // Deleting first means a flag missing from the new list disappears, and an empty list
            // leaves the table empty.
            writable.execSQL("DELETE FROM FwfEntity")
            for (flag in flags) {
                writable.execSQL(
                    "INSERT OR REPLACE INTO FwfEntity (primary_id, variation, abtest) VALUES (?, ?, ?)",
                    arrayOf<Any?>(
                        flag.key,
                        flag.variation?.let { gson.toJson(it).toByteArray(Charsets.UTF_8) },
                        flag.abtest?.let { if (it) 1 else 0 },
                    ),
                )
            }
            writable.setTransactionSuccessful()
        } finally {
            // If any insert throws, setTransactionSuccessful is never reached, so endTransaction
            // rolls back and the previous flags stay.
            writable.endTransaction()
        }
        // The transaction ran on the helper's database and not through Room's own endTransaction,
        // so this call is what makes the tracker notice the change to FwfEntity and notify
        // observers such as observeFlags'.
        db.invalidationTracker.refreshVersionsAsync()
    }

    override fun observeFlags(): Flow<List<FwfEntity>> = callbackFlow {
        val observer = object : InvalidationTracker.Observer(TABLE) {
            override fun onInvalidated(tables: Set<String>) {
                trySend(readAll())
            }
        }
        // The observer is registered before the first read, so a write landing between the read
        // and the registration still triggers an emission.
        db.invalidationTracker.addObserver(observer)
        send(readAll())
        // callbackFlow requires awaitClose. Cancelling the collector unregisters the observer
        // here.
        awaitClose { db.invalidationTracker.removeObserver(observer) }
    }.flowOn(Dispatchers.IO)

    private fun readAll(): List<FwfEntity> =
        db.query(SimpleSQLiteQuery("SELECT primary_id, variation, abtest FROM FwfEntity")).use { cursor ->
            val flags = ArrayList<FwfEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val variation = if (cursor.isNull(1)) null else {
                    // Gson parses into Any, so numbers come back as Double: a stored variation 3
                    // is read as 3.0, and JSON objects come back as maps.
                    gson.fromJson(String(cursor.getBlob(1), Charsets.UTF_8), Any::class.java)
                }
                val abtest = if (cursor.isNull(2)) null else cursor.getInt(2) != 0
                flags.add(FwfEntity(cursor.getString(0), variation, abtest))
            }
            flags
        }

    companion object {
        private const val TABLE = "FwfEntity"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
