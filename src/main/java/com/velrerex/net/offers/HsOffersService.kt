package com.velrerex.net.offers

import io.reactivex.rxjava3.core.Single
import te1.f_2
import te1.t_2

interface HsOffersService {
    /**
     * Coordinates are passed as strings, so their formatting is left to callers.
     */
    @f_2("/offer/api/v2/offers/user_offers")
    fun getUserOffers(
        @t_2("branch_id") branchId: Int,
        @t_2("delivery_option[]") deliveryOption: String,
        @t_2("reward_type[]") rewardType: List<String>,
        @t_2("customer_latitude") customerLatitude: String,
        @t_2("customer_longitude") customerLongitude: String
    ): Single<HsUserOfferResponse>
}
