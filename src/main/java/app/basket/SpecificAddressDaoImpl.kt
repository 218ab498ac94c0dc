/*
 * Keeps Place2 rows in the SpecificAddress table with raw SQL. Suspend writers run on the IO
 * dispatcher inside inTransaction, which commits the whole block and then prompts the invalidation
 * tracker, so observeAddresses' LiveData re-reads. Reads go through queryAll, and toPlace maps
 * columns back by position, following COLUMNS.
 */
package app.basket

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.model.Place2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [AddressRepository] over the app database's SpecificAddress table, one row per specific type.
 * The row order is the saved order: reorderAddresses rewrites the table in the given order.
 */
class SpecificAddressDaoImpl(private val db: RoomDatabase) : AddressRepository {

    override fun observeAddresses(): LiveData<List<Place2>> =
        db.invalidationTracker.createLiveData(arrayOf(TABLE), false) { queryAll() }

    /**
     * getAddresses delegates here, so both return the same snapshot read on the IO dispatcher.
     */
    override suspend fun fetchAddresses(): List<Place2> = withContext(Dispatchers.IO) { queryAll() }

    override suspend fun getAddresses(): List<Place2> = fetchAddresses()

    /**
     * Rows already stored but absent from the list are kept; only reorderAddresses empties the
     * table first.
     */
    override suspend fun saveAddresses(addresses: List<Place2>) = withContext(Dispatchers.IO) {
        inTransaction { addresses.forEach { insert(it) } }
    }

    override suspend fun updateAddress(address: Place2) = withContext(Dispatchers.IO) {
        inTransaction { insert(address) }
    }

    override suspend fun deleteAddress(address: Place2) = withContext(Dispatchers.IO) {
        inTransaction {
            db.openHelper.writableDatabase.execSQL(
                "DELETE FROM $TABLE WHERE specific_type = ?",
                arrayOf<Any?>(address.specificType.orEmpty()),
            )
        }
    }

    override suspend fun reorderAddresses(order: List<Place2>) = withContext(Dispatchers.IO) {
        inTransaction {
            db.openHelper.writableDatabase.execSQL("DELETE FROM $TABLE")
            order.forEach { insert(it) }
        }
    }

    /**
     * Runs on the calling thread without a transaction, unlike the suspend writers.
     */
    override fun clearAddresses() {
        db.openHelper.writableDatabase.execSQL("DELETE FROM $TABLE")
        db.invalidationTracker.refreshVersionsAsync()
    }

    /**
     * Reads the table once so that observers of observeAddresses get the stored rows.
     */
    override suspend fun loadAddresses() {
        // refreshVersionsAsync returns at once and checks for changed tables on Room's executor,
        // so this does not wait for observers to be notified.
        withContext(Dispatchers.IO) { db.invalidationTracker.refreshVersionsAsync() }
    }

    /**
     * runInTransaction commits the block as one unit, or rolls it all back if any statement
     * throws.
     */
    private fun inTransaction(block: () -> Unit) {
        db.runInTransaction(block)
        db.invalidationTracker.refreshVersionsAsync()
    }

    private fun insert(place: Place2) {
        db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO $TABLE (id, user_id, local_id, name, latitude, longitude, specific_type, " +
                "specific_type_name, description) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(
                place.id ?: 0, place.userId ?: 0, place.localId, place.name, place.latitude, place.longitude,
                place.specificType.orEmpty(), place.specificTypeName, place.description,
            ),
        )
    }

    private fun queryAll(): List<Place2> =
        db.query(SimpleSQLiteQuery("SELECT $COLUMNS FROM $TABLE ORDER BY rowid")).use { cursor ->
            val rows = ArrayList<Place2>(cursor.count)
            while (cursor.moveToNext()) rows += cursor.toPlace()
            rows
        }

    /**
     * Indices 0 to 8 follow the COLUMNS order; a change there must shift these.
     */
    private fun Cursor.toPlace(): Place2 = Place2().apply {
        id = intOrNull(0)
        userId = intOrNull(1)
        localId = intOrNull(2)
        name = getString(3)
        // getDouble on NULL cannot be told from 0.0, so the null check keeps a missing coordinate
        // null.
        latitude = if (isNull(4)) null else getDouble(4)
        longitude = if (isNull(5)) null else getDouble(5)
        specificType = getString(6)
        specificTypeName = getString(7)
        description = getString(8)
    }

    private fun Cursor.intOrNull(index: Int): Int? = if (isNull(index)) null else getInt(index)

    companion object {
        private const val TABLE = "SpecificAddress"
        private const val COLUMNS =
            "id, user_id, local_id, name, latitude, longitude, specific_type, specific_type_name, description"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
