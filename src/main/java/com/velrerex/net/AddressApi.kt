/*
 * Wraps every AddressRepository call in the TokenAuthenticator and attaches logOnError with the
 * shared logger, returning the resulting Rx stream to the caller. Calls that yield a value go
 * through authenticate and return a Single, while deletes go through authenticateCompletable and
 * return a Completable. There are two families: one works on Address2 and one on AddressV1 with
 * AddressRequestV1 bodies. No state is kept between calls, and nothing runs until the returned
 * stream is subscribed.
 */
package com.velrerex.net

import io.reactivex.Completable
import io.reactivex.Single
import app.logging.Logger
import rxlogging.logOnError
import app.address3.Address2
import app.address3.AddressRepository
import app.address3.AddressRequestV1
import app.address3.AddressV1
import app.auth3.TokenAuthenticator

class AddressApi(
    private val authenticator: TokenAuthenticator,
    private val gateway: AddressRepository,
    private val logger: Logger
) {

    /**
     * The address type is passed straight to the repository, so filtering by type happens there.
     */
    fun listUserAddresses(type: Address2.AddressType): Single<List<Address2>> =
        authenticator.authenticate { gateway.listUserAddresses(type) }
            .logOnError(logger)

    fun draftAddress(address: Address2): Single<Address2> =
        authenticator.authenticate { gateway.draftAddress(address) }
            .logOnError(logger)

    fun createAddress(address: Address2): Single<Address2> =
        authenticator.authenticate { gateway.createAddress(address) }
            .logOnError(logger)

    fun updateAddress(address: Address2): Single<Address2> =
        authenticator.authenticate { gateway.updateAddress(address) }
            .logOnError(logger)

    /**
     * Returns a Completable because the delete yields no value, which is why it needs the
     * Completable variant of the authenticator.
     */
    fun deleteAddress(address: Address2): Completable =
        authenticator.authenticateCompletable { gateway.deleteAddress(address) }
            .logOnError(logger)

    fun listRecentAddresses(localId: String): Single<List<Address2>> =
        authenticator.authenticate { gateway.listRecentAddresses(localId) }
            .logOnError(logger)

    /**
     * The V1 methods identify addresses by an id string and send changes as AddressRequestV1,
     * instead of passing whole Address2 objects.
     */
    fun listUserAddressesV1(): Single<List<AddressV1>> =
        authenticator.authenticate { gateway.listUserAddressesV1() }
            .logOnError(logger)

    fun createAddressV1(addressRequestV1: AddressRequestV1): Single<AddressV1> =
        authenticator.authenticate { gateway.createAddressV1(addressRequestV1) }
            .logOnError(logger)

    /**
     * The id names the address to change, and the request body carries the new values.
     */
    fun updateAddressV1(addressId: String, addressRequestV1: AddressRequestV1): Single<AddressV1> =
        authenticator.authenticate { gateway.updateAddressV1(addressId, addressRequestV1) }
            .logOnError(logger)

    fun deleteAddressV1(addressId: String): Completable =
        authenticator.authenticateCompletable { gateway.deleteAddressV1(addressId) }
            .logOnError(logger)
}
