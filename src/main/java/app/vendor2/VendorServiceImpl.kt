/*
 * Implements VendorService by passing each call to one of three injected repositories and adapting
 * the arguments on the way. Subscriptions get a request object, rewards get a fixed leading
 * argument, and offers rename vendorId.
 */
package app.vendor2

import io.reactivex.Single
import com.velrerex.vendor.GeographicLocation

import subscription.model.VendorMov
import subscription.model.VendorMovRequest
import subscription.model.SubscriptionRepository
import rewards.RewardsRepository
import rewards.UserLoyaltyDiscount
import offers.UserOffersRepository
import offers.UserDiscounts


class VendorServiceImpl(
    private val offersApi: UserOffersRepository,
    private val rewardsApi: RewardsRepository,
    private val hsSubscriptionApi: SubscriptionRepository
) : VendorService {

    override fun getVendorSubscription(vendorId: Int,
                                       latitude: Double,
                                       longitude: Double): Single<VendorMov> {
        // The Double pair becomes a single location, which the request carries alongside vendorId.
        val location = GeographicLocation(latitude, longitude)
        return hsSubscriptionApi.getVendorsMov(VendorMovRequest(location = location, vendorId = vendorId))
    }

    /**
     * The string "0" always goes ahead of vendorId, so callers cannot vary that argument.
     */
    override fun getVendorRewards(vendorId: String)
    : Single<List<UserLoyaltyDiscount>> = rewardsApi.getLoyaltyDiscounts(
            "0", vendorId)

    override fun getUserOffers(vendorId: Int,
                               deliveryOption: String,
                               isHplus: Boolean,
                               latitude: String,
                               longitude: String): Single<UserDiscounts> {
        // vendorId becomes branchId here. Named arguments keep latitude and longitude matched even
        // though they are listed in reverse order.
        return offersApi.fetchUserOffers(
                branchId = vendorId,
                deliveryOption = deliveryOption,
                isHplus = isHplus,
                longitude = longitude,
                latitude = latitude)
    }
}
