/*
 * Declares operations to observe, fetch, save, update, delete, reorder and clear Place2 entries;
 * every method except observeAddresses and clearAddresses suspends, so it needs a coroutine.
 */
package app.basket

import androidx.lifecycle.LiveData
import app.model.Place2

interface AddressRepository {

    fun observeAddresses(): LiveData<List<Place2>>

    suspend fun fetchAddresses(): List<Place2>

    suspend fun getAddresses(): List<Place2>

    suspend fun saveAddresses(addresses: List<Place2>)

    suspend fun updateAddress(address: Place2)

    suspend fun deleteAddress(address: Place2)

    suspend fun reorderAddresses(order: List<Place2>)

    fun clearAddresses()

    suspend fun loadAddresses()
}
