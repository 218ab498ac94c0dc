/*
 * Declares address operations: list, create, update and delete return RxJava Single or
 * Completable, while saving a Place2 list is a suspend call.
 */
package app.address

import app.address3.AddressRequestV1
import app.address3.AddressV1
import app.model.Place2
import io.reactivex.Completable
import io.reactivex.Single

interface AddressRepository {

    fun listAddresses(): Single<List<AddressV1>>

    fun createAddress(addressRequestV1: AddressRequestV1): Single<AddressV1>

    fun updateAddress(addressId: String, addressRequestV1: AddressRequestV1): Single<AddressV1>

    fun deleteAddress(addressId: String): Completable

    suspend fun saveAddresses(addressList: List<Place2>)
}
