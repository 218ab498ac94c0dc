package app.vendor2

import subscription.model.VendorMov
import rewards.UserLoyaltyDiscount
import offers.UserDiscounts
import z51.w_2

interface VendorService {

    fun getVendorSubscription(vendorId: Int, latitude: Double, longitude: Double): w_2<VendorMov>
    fun getVendorRewards(vendorId: String): w_2<List<UserLoyaltyDiscount>>

    fun getUserOffers(vendorId: Int,
                      deliveryOption: String,
                      isHplus: Boolean,
                      latitude: String,
                      longitude: String): w_2<UserDiscounts>
}
