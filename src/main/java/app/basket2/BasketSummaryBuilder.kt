/*
 * Builds the feature rows a basket summary shows and answers branch and product checks for it.
 * getRewardBasketItems returns three rows: minimum price, delivery price and time. The text of
 * each row is two values joined by a space. getDeliveryBasketItems returns zero to three rows,
 * depending on payment, delivery and branch coordinates. isProductAllowed stores an accepted
 * product in the shared Settings2 before returning, so later reads of the selected entry see it.
 * Status text comes from string resources named after the status.
 */
package app.basket2

import android.content.Context
import analytics.AnalyticsTracker
import app.basket.presentation.isReadyOrOpen
import app.checkout.model.BasketSummary
import app.checkout.model.MenuEntry
import app.config5.AppUtils
import app.flags.RemoteFlags
import app.helpers.DistanceFormatter
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.vendor.GeographicLocation
import deliveryinfo.getCurrencyCode
import deliveryinfo.getCustomerName
import deliveryinfo.getDeliverySubtitle
import deliveryinfo.getDeliveryTitle
import deliveryinfo.getOrderCode
import joker3.MenuFeature
import joker3.MenuFeatureType
import joker3.Reward
import location3.DropOffLocation
import app.settings.Settings2
import preferences.AppPreference
import java.util.Locale

class BasketSummaryBuilder(
    private val hungerEventInterface: AnalyticsTracker,
    private val distanceCalculator: DropOffLocation,
    private val distanceFormatter: DistanceFormatter,
    private val appPreference: AppPreference,
    private val utils: AppUtils,
    private val context: Context,
    private val fwfHelper: RemoteFlags,
    private val menuDataHelper: Settings2
) : BasketItemsHelper {

    override fun getRewardBasketItems(
        basketItem: BasketSummary,
        delivery: Delivery?,
        reward: Reward?
    ): List<MenuFeature> =
        mutableListOf<MenuFeature>().apply {
            // With order code "12" and currency code "EUR", the row text reads "12 EUR".
            add(
                MenuFeature(
                    String.format(
                        "%s %s",
                        getOrderCode(delivery),
                        getCurrencyCode(appPreference)
                    ),
                    MenuFeatureType.MINIMUM_PRICE
                )
            )
            // Only this row carries the fee indicator and the reward, and a null delivery passes a
            // null indicator.
            add(
                MenuFeature(
                    String.format(
                        "%s %s",
                        getCustomerName(delivery),
                        getCurrencyCode(appPreference)
                    ),
                    MenuFeatureType.DELIVERY_PRICE,
                    delivery?.feeIndicator,
                    reward
                )
            )

            val etaValue: String
            val etaUnit: String
            // The payment's measurement takes priority, and the delivery's title and subtitle are
            // used only when payment is null.
            if (basketItem.payment != null) {
                val payment = basketItem.payment!!
                etaValue = payment.measurement.value
                etaUnit = payment.measurement.unit
            } else {
                etaValue = getDeliveryTitle(delivery)
                etaUnit = getDeliverySubtitle(delivery)
            }
            add(
                MenuFeature(
                    String.format("%s %s", etaValue, etaUnit),
                    MenuFeatureType.DELIVERY_TIME
                )
            )
        }


    /**
     * The comparison ignores case in the root locale, so "READY" and "Ready" count as open while
     * "open" does not.
     */
    override fun isBranchOpen(branchStatus: String): Boolean =
        branchStatus.lowercase(Locale.ROOT) == "ready"

    override fun isProductAllowed(
        basketItem: BasketSummary,
        abstractProduct: MenuEntry,
        screenName: String
    ): Boolean {
        // A basket that is not ready or open rejects the product without storing or tracking it.
        // An open one stores the product and accepts it even when it is unavailable; an
        // unavailable product is also tracked under screenName.
        return if (basketItem.isReadyOrOpen) {
            menuDataHelper.storeProduct(abstractProduct)
            if (!abstractProduct.isAvailable) {
                hungerEventInterface.trackCategory(screenName, abstractProduct)
            }
            true
        } else {
            false
        }
    }

    override fun getBranchStatusMessage(branchStatus: String): String {
        // Status "closed" looks up the resource named "restaurant_closed". The status is appended
        // as given, with its case unchanged.
        return utils.getStringResourceByName(context, "restaurant_".plus(branchStatus))
    }

    override fun getDeliveryBasketItems(
        basketItem: BasketSummary,
        delivery: Delivery?,
        isNewDesignEnabled: Boolean
    ): List<MenuFeature> =
        mutableListOf<MenuFeature>().apply {
            // The preparation row comes first and is added only when payment exists; the design
            // flag picks the V1 type.
            basketItem.payment?.let { payment ->
                val feature =
                    if (isNewDesignEnabled) MenuFeatureType.ESTIMATED_PREPARATION_TIME_V1 else MenuFeatureType.ESTIMATED_PREPARATION_TIME
                add(
                    MenuFeature(
                        String.format(
                            "%s %s",
                            payment.measurement.value,
                            payment.measurement.unit
                        ),
                        feature
                    )
                )
            }

            // Without delivery terms there is no branch location, so only the preparation time
            // can be listed.
            if (delivery == null) return@apply
            // A coordinate of exactly 0.0 on either axis counts as no branch location, which skips
            // both location rows.
            val isBranchHasLatLng =
                delivery.branch.latitude != 0.0 && delivery.branch.longitude != 0.0

            // The distance row needs both the branch coordinates and a known device position,
            // while the direction row below needs only the branch coordinates.
            if (isBranchHasLatLng && distanceCalculator.hasLocation()) {
                add(
                    MenuFeature(
                        distanceFormatter.formatDistance(
                            distanceCalculator.distanceTo(
                                delivery.branch.latitude,
                                delivery.branch.longitude
                            )
                        ),
                        MenuFeatureType.DISTANCE
                    )
                )
            }
            if (isBranchHasLatLng) {
                val feature =
                    if (isNewDesignEnabled) MenuFeatureType.PICKUP_DIRECTION_V1 else MenuFeatureType.PICKUP_DIRECTION
                // The direction row has empty text and carries the branch coordinates instead.
                add(
                    MenuFeature(
                        "", feature, GeographicLocation(
                            delivery.branch.latitude,
                            delivery.branch.longitude
                        )
                    )
                )
            }
        }

    override fun isBasketEmpty(): Boolean {
        return fwfHelper.revalidateBranchStatusMenu
    }

    companion object

}
