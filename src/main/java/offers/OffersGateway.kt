package offers

import z51.w_2

interface OffersGateway {

    /**
     * Latitude and longitude stay strings; nothing here parses or range-checks them.
     */
    fun getUserOffers(
        branchId: Int,
        deliveryOption: String,
        isHplus: Boolean,
        latitude: String,
        longitude: String
    ): w_2<UserDiscounts>
}
