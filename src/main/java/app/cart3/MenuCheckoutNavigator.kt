package app.cart3

import android.content.Context
import android.content.Intent
import errors.ErrorReporter
import app.menu.OrderFlow
import app.menu.intent.MenuAndCheckoutIntentProvider
import app.menu4.MenuDtoCache
import com.velrerex.android.web.v6.flutter.authentication.FlutterAuthorizationManager
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.branchIdString
import com.velrerex.android.web.v6.io.model.branchStatus
import com.velrerex.android.web.v6.io.model.restaurantIdString
import com.velrerex.android.web.v6.io.model.restaurantTitle
import com.velrerex.android.web.v6.screens.preorder.dto.MenuVendorTrackingDto
import com.velrerex.hs_core.menu.OrderType

class MenuCheckoutNavigator(
    private val menuDtoCache: MenuDtoCache,
    private val flutterAuthorizationManager: FlutterAuthorizationManager,
    private val menuAndCheckoutIntentProvider: MenuAndCheckoutIntentProvider,
    private val errorReporter: ErrorReporter
) {

    /**
     * Reads whatever the menu cache last saved. A missing delivery gives empty ids, an empty
     * status and a 0.0 minimum order. Shop name, vendor GTM, slug and pickup can go in as null.
     */
    private fun startMenuWithIntent(context: Context, orderType: OrderType) {
        val delivery = menuDtoCache.loadDelivery()
        val dto = menuDtoCache.loadTrackingDto()
        val intent = menuAndCheckoutIntentProvider.buildIntent(dto?.vendorGtm?.id, OrderFlow.NORMAL, false)
        intent.putExtra("shop_id", delivery?.branchIdString ?: "")
        intent.putExtra("chain_id", delivery?.restaurantIdString ?: "")
        intent.putExtra("shop_name", delivery?.restaurantTitle)
        intent.putExtra("shop_status", delivery?.branchStatus ?: "")
        intent.putExtra("VENDOR_GTM", dto?.vendorGtm)
        intent.putExtra("slug", dto?.homeModuleSlug)
        intent.putExtra("pickup", dto?.isPickup)
        intent.putExtra("minimum_order", delivery?.branchMinimumOrder ?: 0.0)
        // True only for OrderType.M41; every other order type sends false.
        intent.putExtra("m41_order", orderType == OrderType.M41)

        context.startActivity(intent)
    }

    fun openMenuForOrder(context: Context, orderType: OrderType) {
        // The menu opens only after authorization succeeds. On failure a non-null error is
        // reported, and a null error is dropped silently.
        flutterAuthorizationManager.authorize(
            context,
            {
                startMenuWithIntent(context, orderType)
            },
            {
                error -> error?.let { errorReporter.report(it, sendToBugsnag = true) }
            }
        )
    }
}
