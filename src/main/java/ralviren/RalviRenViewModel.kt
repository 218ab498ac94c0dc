/*
 * Loads the discounts for the shop swimlane by chaining requests one after another and collecting
 * the results into a single list exposed as LiveData. loadDiscounts stores the params and fetches
 * the vendor subscription first only when both vendor and user are Hplus. Rewards and then user
 * offers and vouchers follow, and each step appends to the list and republishes it. The loaded
 * event is tracked only after user offers succeed. loadDiscounts must run before
 * trackDiscountClicked, since both read the lateinit params.
 */
package ralviren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import address.SelectedAddressComponent
import app.base.BaseViewModel
import app.ralviren.DiscountType
import app.ralviren.RalviRenParams
import app.ralviren.RalviRenUiModel
import events.HungerEvent
import app.util3.SchedulerTransformers
import app.vendor2.VendorService
import io.reactivex.rxkotlin.subscribeBy
import offers.UserDiscounts
import rewards.UserLoyaltyDiscount

class RalviRenViewModel(
    private val ralviRenRepository: VendorService,
    private val tracker: HungerEvent,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val selectedAddressComponent: SelectedAddressComponent
): BaseViewModel() {
    private lateinit var params: RalviRenParams
    private val discounts = mutableListOf<RalviRenUiModel>()
    private val discountsLiveData = MutableLiveData<List<RalviRenUiModel>>()
    /**
     * Set from the subscription response's isActiveVendor and passed to getUserOffers as isHplus.
     * It is set to false when the subscription call fails.
     */
    private var loading = false

    private fun fetchMenuDiscounts() {
        // Only the first mapped reward is added. A reward error still moves on to user offers, so
        // both outcomes continue the chain.
        ralviRenRepository.getVendorRewards(params.vendorId.toString())
            .map(DiscountListMapper)
            .compose(rxSubscriptionTransformer.singleTransformer())
            .subscribeBy(onError = { fetchUserOffers() }) {
                it.firstOrNull()?.let { discount ->
                    discounts.add(discount)
                    // The same mutable list is set again, so observers receive the growing list
                    // after each step.
                    discountsLiveData.value = discounts
                }

                fetchUserOffers()
            }
    }

    private fun fetchUserOffers() {
        ralviRenRepository.getUserOffers(
            vendorId = params.vendorId,
            deliveryOption = params.deliveryProvider,
            isHplus = loading,
            latitude = selectedAddressComponent.selectedPlace()?.latitude.toString(),
            longitude = selectedAddressComponent.selectedPlace()?.longitude.toString()
        )
            .compose(rxSubscriptionTransformer.singleTransformer())
            .subscribeBy(onError = IgnoreErrorHandler) {
                val discountItems = it.toDiscountItems()

                discounts.addAll(discountItems)
                discountsLiveData.value = discounts

                trackOffersLoaded()
            }
    }

    private fun fetchShopDiscounts() {
        ralviRenRepository.getVendorSubscription(
            vendorId = params.vendorId,
            latitude = params.latitude,
            longitude = params.longitude
        )
            .compose(rxSubscriptionTransformer.singleTransformer())
            .subscribeBy(
                onError = {
                    loading = false
                    fetchMenuDiscounts()
                }
            ) {
                // An active vendor puts the Hplus card at the head of the list, built from the
                // vendor's mov and the params currency.
                loading = it.isActiveVendor
                if (loading) {
                    val hplus = RalviRenUiModel.createHplus(
                        vendorMov = it.mov,
                        currency = params.currency
                    )

                    discounts.add(hplus)
                    discountsLiveData.value = discounts
                }

                fetchMenuDiscounts()
            }
    }

    /**
     * Offers come before vouchers in the result, and each is tagged with its discount type.
     */
    private fun UserDiscounts.toDiscountItems(): List<RalviRenUiModel> {
        return offers.map {
            RalviRenUiModel.fromDomainData(
                domainData = it,
                type = DiscountType.OFFER
            )
        } + vouchers.map {
            RalviRenUiModel.fromDomainData(
                domainData = it,
                type = DiscountType.VOUCHER
            )
        }
    }

    private fun trackOffersLoaded() {
        tracker.track(
            event = DiscountAnalytics.buildSwimlaneLoadedEvent(
                discounts = discounts,
                shopId = params.vendorId.toString()
            ),
            enabled = true
        )
    }

    fun loadDiscounts(params: RalviRenParams) {
        this.params = params

        // Both flags must be true to check the vendor subscription. Otherwise the Hplus step and
        // its card are skipped.
        if (params.isVendorHplus && params.isUserHplus) {
            fetchShopDiscounts()
        } else {
            fetchMenuDiscounts()
        }
    }

    /**
     * The click event lists whatever discounts have been loaded so far, at whatever step the chain
     * has reached.
     */
    fun trackDiscountClicked(selectedDiscount: RalviRenUiModel) {
        tracker.track(
            event = DiscountAnalytics.buildSwimlaneClickedEvent(
                discounts = discounts,
                shopId = params.vendorId.toString(),
                selectedDiscount = selectedDiscount
            ),
            enabled = true
        )
    }


    fun getDiscountsLiveData(): LiveData<List<RalviRenUiModel>> {
        return discountsLiveData
    }

    private object DiscountListMapper: (List<UserLoyaltyDiscount>) -> List<RalviRenUiModel> {
        override fun invoke(reward: List<UserLoyaltyDiscount>): List<RalviRenUiModel> {
            return reward.map { RalviRenUiModel.fromRewardData(it) }
        }
    }

    private object IgnoreErrorHandler: (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // No action required
        }
    }
}
