/*
 * Declares vendor lookups that each return an Rx Single: subscription by coordinates, loyalty
 * discounts by string id, and user offers.
 */
package app.vendor2

import io.reactivex.Single
import subscription.model.VendorMov
import rewards.UserLoyaltyDiscount
import offers.UserDiscounts

interface VendorService {

    fun getVendorSubscription(vendorId: Int, latitude: Double, longitude: Double): Single<VendorMov>
    fun getVendorRewards(vendorId: String): Single<List<UserLoyaltyDiscount>>

    /**
     * Coordinates are strings here, unlike the Double pair that getVendorSubscription takes.
     */
    fun getUserOffers(vendorId: Int,
                      deliveryOption: String,
                      isHplus: Boolean,
                      latitude: String,
                      longitude: String): Single<UserDiscounts>
}
