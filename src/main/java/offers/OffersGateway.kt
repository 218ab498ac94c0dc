/*
 * Declares an asynchronous lookup of a user's offers and vouchers for a branch, delivery option
 * and coordinates.
 */
package offers

import io.reactivex.Single


interface OffersGateway {

    fun getUserOffers(
        branchId: Int,
        deliveryOption: String,
        isHplus: Boolean,
        latitude: String,
        longitude: String
    ): Single<UserDiscounts>
}
