/*
 * Reports a click on the cancel-order entry for one order as a single analytics event, tagged with
 * help-center screen values and the order's shop and chain data.
 */
package analytics3

import app.constants.WalletScreen
import com.velrerex.android.web.v6.io.model.Order
import tracking.ScreenType
import events.HungerEvent
import events.trackEvent

class CancelOrderTracker(
    private val hungerEvent: HungerEvent
) {
    fun trackCancelClick(
        order: Order,
        gtmShopType: String,
    ) {
        hungerEvent.trackEvent(
            "cancel_order_parent_clicked",
            "transactionId" to order.id,
            "screenType" to ScreenType.COMPANY_CONTENT.value,
            "screenName" to WalletScreen.HELP_CENTER.name.lowercase(),
            "shopName" to (order.branch?.restaurant?.nameEn ?: ""),
            "shopId" to order.branch?.id,
            "chainId" to (order.branch?.restaurant?.id ?: ""),
            "chainName" to (order.branch?.restaurant?.nameEn ?: ""),
            "shopType" to gtmShopType,
            "eventOrigin" to WalletScreen.HELP_CENTER.name.lowercase(),
        )
    }
}
