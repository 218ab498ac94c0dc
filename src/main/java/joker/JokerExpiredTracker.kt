/*
 * Logs analytics events for the Joker-expired bottom sheet: one when it loads and one for each
 * button click. A Dagger assisted factory supplies the sheet type, the entry point and the shop
 * details. The type picks the screen fields and the entry point gives the event origin. The cart
 * value, together with the offer manager's cached offer info, decides whether tier fields are
 * added. Load and click events share the same field set, and clicks add the button type.
 */
package joker

import android.os.Parcelable
import analytics.AnalyticsTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.joker.entry.JokerEntryPoint
import app.joker2.JokerOfferManager
import com.velrerex.android.web.v6.screens.joker.expiration.JokerExpiredBottomSheet.Type as Type2
import com.velrerex.joker.menu.JokerLabelCalculator
import joker2.JokerAnalytics.JokerScreen
import joker2.OfferTimeCalculator
import kotlinx.parcelize.Parcelize
import events.logEvent

class JokerExpiredTracker @AssistedInject constructor(
    private val hungerEventInterface: AnalyticsTracker,
    private val jokerOfferManager: JokerOfferManager,
    @Assisted private val type: Type2,
    @Assisted entryPoint: JokerEntryPoint,
    @Assisted private val gtmArgs: GtmArgs,
) {
    /**
     * Shop and cart details for the event payload; being Parcelable, they can travel in a Bundle,
     * and every field defaults to null.
     */
    @Parcelize
    class GtmArgs(
        val shopId: String? = null,
        val shopName: String? = null,
        val shopType: String? = null,
        val cartValue: Double? = null,
    ) : Parcelable

    @AssistedFactory
    interface JokerExpiredTrackerFactory {
        fun create(
            type: Type2,
            entryPoint: JokerEntryPoint,
            gtmArgs: GtmArgs
        ): JokerExpiredTracker
    }

    private val bottomSheetName = "jokerExpired"

    private val entryPointHelper = JokerScreen.fromEntryPoint(entryPoint)

    /**
     * Maps the sheet type to screenName and screenType; MENU, for example, reports shop_details
     * for both.
     */
    private fun screenParams(): Array<Pair<String, Any?>> = when (type) {
        Type2.LISTING -> arrayOf(
            "screenName" to "joker",
            "screenType" to "shop_list"
        )
        Type2.MENU -> arrayOf(
            "screenName" to "shop_details",
            "screenType" to "shop_details"
        )
        Type2.CHECKOUT -> arrayOf(
            "screenName" to "checkout",
            "screenType" to "checkout"
        )
    }

    private fun tierParams(): Array<Pair<String, Any?>> {
        // Both early returns drop the tier keys from the event entirely rather than sending nulls;
        // for example, a null cartValue yields no tierNumber key.
        val cart = gtmArgs.cartValue ?: return emptyArray()
        val offerInfo = jokerOfferManager.cachedOfferInfo ?: return emptyArray()
        val achievedTier = JokerLabelCalculator.getAchievedTier(offerInfo, cart)

        // Unlike the other Joker trackers, a missing tier discount is sent here as null, not 0.0.
        return arrayOf(
            "tierNumber" to achievedTier.index,
            "jokerDiscountValue" to achievedTier.tier?.discount
        )
    }

    /**
     * jokerDuration is read from the cached offer info at call time, so it reflects whatever the
     * offer manager holds when the sheet loads.
     */
    fun trackLoaded() {
        logEvent(
            hungerEventInterface, "bottom_sheet_loaded",
            *arrayOf(
                *screenParams(),

                "bottomSheetType" to bottomSheetName,
                "eventOrigin" to entryPointHelper.eventOrigin,
                "jokerDuration" to OfferTimeCalculator.getOfferDurationMillis(jokerOfferManager.cachedOfferInfo),

                "shopId" to gtmArgs.shopId,
                "shopName" to gtmArgs.shopName,
                "shopType" to gtmArgs.shopType,
                "cartValue" to gtmArgs.cartValue,
                *tierParams()
            )
        )
    }

    fun onLeaveClicked() {
        trackClick(buttonType = "leave")
    }

    fun onContinueClicked() {
        trackClick(buttonType = "continue")
    }

    /**
     * Shared by both click handlers; it differs from the load event only in the event name and the
     * added buttonType field.
     */
    private fun trackClick(buttonType: String) {
        logEvent(
            hungerEventInterface, "bottom_sheet_clicked",
            *arrayOf(
                *screenParams(),

                "bottomSheetType" to bottomSheetName,
                "eventOrigin" to entryPointHelper.eventOrigin,
                "buttonType" to buttonType,
                "jokerDuration" to OfferTimeCalculator.getOfferDurationMillis(jokerOfferManager.cachedOfferInfo),

                "shopId" to gtmArgs.shopId,
                "shopName" to gtmArgs.shopName,
                "shopType" to gtmArgs.shopType,
                "cartValue" to gtmArgs.cartValue,

                *tierParams()
            )
        )
    }
}
