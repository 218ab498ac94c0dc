package com.velrerex.net.address

import app.address3.Address2
import app.address3.AddressRepository
import app.address3.AddressRequestV1
import app.address3.AddressV1
import io.reactivex.Completable
import io.reactivex.Single

class RetrofitHsAddressGateway(private val service: VelrerexAddressService) :
    AddressRepository {
    override fun createAddressV1(addressRequestV1: AddressRequestV1): Single<AddressV1> {
        return service.createAddressV1(addressRequestV1.toDto()).map { it.toDomain() }
    }

    override fun deleteAddressV1(addressId: String): Completable {
        return service.deleteAddressV1(addressId)
    }

    override fun updateAddressV1(
        addressId: String,
        addressRequestV1: AddressRequestV1
    ): Single<AddressV1> {
        return service.updateAddressV1(addressId, addressRequestV1.toDto()).map { it.toDomain() }
    }

    override fun listUserAddressesV1(): Single<List<AddressV1>> {
        // The list is emitted one element at a time, each is mapped, and toList gathers them into
        // a Single again in the same order; an empty response gives an empty list.
        return service.listUserAddressesV1().flattenAsObservable { it }
            .map { it.toDomain() }
            .toList()
    }

    override fun listRecentAddresses(localId: String): Single<List<Address2>> {
        return service.listRecentAddresses(localId)
            .flattenAsObservable { it }
            .map { it.toDomain() }
            .toList()
    }

    /**
     * Same shape as createAddress but posts to the draft endpoint.
     */
    override fun draftAddress(address: Address2): Single<Address2> {
        return service.draftAddress(address.toDto()).map { it.toDomain() }
    }

    override fun createAddress(address: Address2): Single<Address2> {
        return service.createAddress(address.toDto()).map { it.toDomain() }
    }

    override fun updateAddress(address: Address2): Single<Address2> {
        // The address id fills the path, and the whole address is also sent as the body.
        return service.updateAddress(address.id, address.toDto()).map { it.toDomain() }
    }

    override fun deleteAddress(address: Address2): Completable {
        return service.deleteAddress(address.id)
    }

    /**
     * The domain type is converted with toDto and sent as the specific_type query value.
     */
    override fun listUserAddresses(type: Address2.AddressType): Single<List<Address2>> {
        return service.listUserAddresses(type.toDto())
            .flattenAsObservable { it }
            .map { it.toDomain() }
            .toList()
    }
}
