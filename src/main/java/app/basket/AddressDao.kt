package app.basket

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.feed.entity.MetadataHolder

@Dao
interface AddressDao {

    @Query("SELECT * FROM metadata_table_2")
    fun getAllAddresses(): LiveData<List<MetadataHolder>>

    /**
     * This is a blocking call, so it must run off the main thread. Null when no row has that id.
     */
    @Query("SELECT * FROM metadata_table_2 WHERE id = :addressId")
    fun getAddressById(addressId: Int): MetadataHolder?

    /**
     * Default ABORT conflict strategy: an existing primary key throws instead of replacing the
     * row.
     */
    @Insert
    fun insertAddress(address: MetadataHolder)
}
