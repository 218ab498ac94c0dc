/*
 * Maps MetadataHolder to and from the Place table with raw SQL. getAllAddresses and getAddressById
 * read rows through the shared SELECT column list, and insertAddress writes one row and then
 * prompts the invalidation tracker so the LiveData re-reads.
 */
package app.basket

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.feed.entity.MetadataHolder

/**
 * [AddressDao] over the app database's Place table: code is address_id, title address_details,
 * subtitle language and description date.
 */
class PlaceDaoImpl(private val db: RoomDatabase) : AddressDao {

    /**
     * While the LiveData is observed, Room re-runs queryAll on its own executor after each change
     * to Place; false means the read is not wrapped in a transaction.
     */
    override fun getAllAddresses(): LiveData<List<MetadataHolder>> =
        db.invalidationTracker.createLiveData(arrayOf(TABLE), false) { queryAll() }

    /**
     * Runs on the calling thread, and Room's query refuses the main thread unless the database
     * allows it. No matching row gives null.
     */
    override fun getAddressById(addressId: Int): MetadataHolder? =
        db.query(SimpleSQLiteQuery("$SELECT WHERE address_id = ?", arrayOf<Any>(addressId))).use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            // Indices 0 to 3 follow the SELECT column order: address_id, address_details,
            // language, date.
            MetadataHolder(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3))
        }

    override fun insertAddress(address: MetadataHolder) {
        // A plain INSERT, unlike the OR REPLACE writers elsewhere, so a row that breaks a unique
        // constraint makes execSQL throw.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO $TABLE (address_id, address_details, language, date) VALUES (?, ?, ?, ?)",
            arrayOf<Any?>(address.code, address.title, address.subtitle, address.description),
        )
        // The write bypasses Room's DAO layer, so this refresh is what makes getAllAddresses'
        // LiveData re-query.
        db.invalidationTracker.refreshVersionsAsync()
    }

    private fun queryAll(): List<MetadataHolder> =
        db.query(SimpleSQLiteQuery(SELECT)).use { cursor ->
            val rows = ArrayList<MetadataHolder>(cursor.count)
            while (cursor.moveToNext()) {
                rows += MetadataHolder(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3))
            }
            rows
        }

    companion object {
        private const val TABLE = "Place"
        private const val SELECT = "SELECT address_id, address_details, language, date FROM $TABLE"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
