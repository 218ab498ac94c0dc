package com.velrerex.net.offers

import io.reactivex.Single
import dagger.Reusable
import javax.inject.Inject
import offers.OffersGateway
import offers.UserDiscounts

/**
 * The only state is the injected service and constant lists, so a shared instance gives the same
 * results to every caller.
 */
@Reusable
class RetrofitHsOffersGateway @Inject internal constructor(
    private val service: HsOffersService,
) : OffersGateway {


    @Suppress("ConstPropertyName")
    private companion object {
        /**
         * Requested for every user.
         */
        @Suppress("SpellCheckingInspection")
        private val rewardTypesList = listOf(
            "fixed_amount_discount",
            "percentage_amount_discount",
            "fixed_wallet_cashback",
            "percentage_wallet_cashback",
            "fixed_wallet_charge",
            "menu_item_discount"
        )

        /**
         * Added after the base list for users without H+, giving nine types in place of six.
         */
        @Suppress("SpellCheckingInspection")
        private val rewardTypesRDF =
            listOf(
                "fixed_fee_discount",
                "percentage_fee_discount",
                "flat_fee_discount"
            )
    }

    override fun getUserOffers(
        branchId: Int,
        deliveryOption: String,
        isHplus: Boolean,
        latitude: String,
        longitude: String
    ): Single<UserDiscounts> {

        // Fee reward types are only requested for users without H+
        val rewardTypes = rewardTypesList.let {
            if (!isHplus)
                // Plus builds a new list, so the shared constant never changes.
                it + rewardTypesRDF
            else it
        }

        return service.getUserOffers(
            branchId,
            deliveryOption,
            rewardTypes,
            latitude,
            longitude,
        ).map { resp -> resp.toDomain() }
    }

}
