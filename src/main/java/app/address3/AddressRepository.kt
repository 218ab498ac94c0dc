package app.address3

import z51.b_2
import z51.w_2

interface AddressRepository {

    /**
     * The V1 calls take an AddressRequestV1 and an id, while the others take the whole Address2.
     */
    fun listUserAddresses(type: Address2.AddressType): w_2<List<Address2>>

    fun listUserAddressesV1(): w_2<List<AddressV1>>

    fun updateAddressV1(addressId: String, addressRequestV1: AddressRequestV1): w_2<AddressV1>

    fun createAddressV1(addressRequestV1: AddressRequestV1): w_2<AddressV1>

    fun deleteAddressV1(addressId: String): b_2

    fun listRecentAddresses(localId: String): w_2<List<Address2>>

    fun draftAddress(address: Address2): w_2<Address2>

    fun createAddress(address: Address2): w_2<Address2>

    fun updateAddress(address: Address2): w_2<Address2>

    fun deleteAddress(address: Address2): b_2
}
