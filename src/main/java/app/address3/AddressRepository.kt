/*
 * Contract for reading and changing a user's addresses with RxJava, returning a Single with the
 * result or a Completable for deletions. It has two families: methods on Address2, and methods
 * suffixed V1 that use AddressV1 results and AddressRequestV1 bodies.
 */
package app.address3

import io.reactivex.Completable
import io.reactivex.Single


interface AddressRepository {

    fun listUserAddresses(type: Address2.AddressType): Single<List<Address2>>

    fun listUserAddressesV1(): Single<List<AddressV1>>

    fun updateAddressV1(addressId: String, addressRequestV1: AddressRequestV1): Single<AddressV1>

    fun createAddressV1(addressRequestV1: AddressRequestV1): Single<AddressV1>

    fun deleteAddressV1(addressId: String): Completable

    fun listRecentAddresses(localId: String): Single<List<Address2>>

    fun draftAddress(address: Address2): Single<Address2>

    fun createAddress(address: Address2): Single<Address2>

    fun updateAddress(address: Address2): Single<Address2>

    fun deleteAddress(address: Address2): Completable
}
