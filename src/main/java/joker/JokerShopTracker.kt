/*
 * Logs analytics events for the Joker shop list: screen load, list load and shop clicks. A Dagger
 * assisted factory supplies the entry point, which is mapped once to a JokerScreen helper whose
 * eventOrigin goes into list and click events. The offer manager provides the time-left and
 * duration fields, and app preferences provide the currency code for clicks.
 */
package joker

import analytics.AnalyticsTracker
import conversions.toNumber
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.joker.entry.JokerEntryPoint
import app.joker2.JokerOfferManager
import preferences.AppPreference
import com.velrerex.vendor.Vendor2
import joker2.JokerAnalytics.JokerScreen
import joker2.OfferTimeCalculator
import events.logEvent

class JokerShopTracker @AssistedInject constructor(
    private val hungerEventInterface: AnalyticsTracker,
    private val jokerOfferManager: JokerOfferManager,
    private val appPreference: AppPreference,
    @Assisted entryPoint: JokerEntryPoint
) {
    @AssistedFactory
    interface ShopTrackerFactory {
        fun create(entryPoint: JokerEntryPoint): JokerShopTracker
    }

    companion object

    private val entryPointHelper = JokerScreen.fromEntryPoint(entryPoint)

    /**
     * Sent as shopType in list and click events, so every shop is reported as a restaurant
     * whatever the vendor.
     */
    private val verticalType = "restaurant"

    /**
     * Carries only the fixed screen fields, with no offer or entry-point data.
     */
    fun trackScreenLoaded() {
        logEvent(
            hungerEventInterface, "screen_loaded",
            "screenName" to "joker",
            "screenType" to "shop_list"
        )
    }

    fun trackShopListLoaded(vendors: List<Vendor2>) {
        // Counts vendors whose status equals Vendor2.Status.Open; for example, three vendors with
        // one open gives shopsOpen 1.
        val openShops = vendors.count { it.status == Vendor2.Status.Open }

        // The whole list is treated as shown, so shopQuantityShown and shopQuantityTotal both
        // carry vendors.size, and the IDs are joined with joinToString's default comma-and-space
        // separator.
        logEvent(
            hungerEventInterface, "shop_list_loaded",
            "screenName" to "joker",
            "screenType" to "shop_list",
            "shopType" to verticalType,
            "verticalType" to "restaurant",

            "shopQuantityShown" to vendors.size,
            "shopQuantityTotal" to vendors.size,
            "chainIds" to vendors.map { it.chainId }.joinToString(),
            "shopsIds" to vendors.map { it.id }.joinToString(),
            "shopListTrigger" to "normal_fetch",
            "shopsOpen" to openShops,
            "shopsOffers" to null,
            "shopListType" to null,
            "listingPageType" to "listing_page",
            "eventOrigin" to entryPointHelper.eventOrigin,
            "jokerTimeLeft" to OfferTimeCalculator.getJokerTimeLeft(jokerOfferManager),
            "jokerDuration" to OfferTimeCalculator.getJokerDuration(jokerOfferManager),
        )
    }

    /**
     * position is taken as zero-based and sent one-based, so the first shop (position 0) is logged
     * as shopPosition 1; shopStatus is the lowercased simple class name of the vendor's status
     * object.
     */
    fun trackShopClicked(vendor: Vendor2, position: Int) = logEvent(
        hungerEventInterface,
        "shop_clicked",
        "screenName" to "joker",
        "screenType" to "shop_list",

        "shopId" to vendor.id.toString(),
        "shopName" to vendor.name,
        "chainId" to vendor.chainId,
        "chainName" to vendor.name,
        "shopType" to verticalType,
        "shopClickOrigin" to entryPointHelper.eventOrigin,
        "shopSponsoring" to false,
        "shopWithOffer" to false,

        "shopOfferType" to "joker",

        "currencyCode" to appPreference.getCountry().getCurrency().getCode(),
        "shopCategoryList" to vendor.kitchens.joinToString(),
        "shopRatingQuantity" to vendor.rateCount.toString(),
        "shopRatingQuality" to vendor.rating,
        "shopStatus" to vendor.status::class.java.simpleName.lowercase(),
        "shopOpen" to (vendor.status == Vendor2.Status.Open),
        "shopPreorder" to false,
        "shopMinimumOrderValue" to vendor.minimumOrder.toNumber(),
        "shopDeliveryFee" to vendor.delivery.fee.toNumber(),
        "shopDeliveryTime" to vendor.timeEstimation.value,
        "shopPosition" to position + 1,
        "jokerTimeLeft" to OfferTimeCalculator.getJokerTimeLeft(jokerOfferManager),
        "eventOrigin" to entryPointHelper.eventOrigin,
        "jokerDuration" to OfferTimeCalculator.getJokerDuration(jokerOfferManager),
    )
}
