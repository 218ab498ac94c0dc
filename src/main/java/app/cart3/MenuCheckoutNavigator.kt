/*
 * Opens the menu screen for the vendor currently held in MenuDtoCache, but only after
 * authorization. openMenuForOrder asks FlutterAuthorizationManager to authorize. On success,
 * startMenuWithIntent reads the cached Delivery and tracking DTO and copies their fields into
 * intent extras. On failure, any non-null error is reported. The cache should be filled first, for
 * example by M41CartInitializer.execute.
 */
package app.cart3

import android.content.Context
import android.content.Intent
import errors.ErrorReporter
import app.menu.OrderFlow
import app.basket9.MenuAndCheckoutIntentProvider
import app.menu4.MenuDtoCache
import com.velrerex.android.web.v6.flutter.authentication.FlutterAuthorizationManager
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.getBranchIdString
import com.velrerex.android.web.v6.io.model.getBranchStatus
import com.velrerex.android.web.v6.io.model.getRestaurantIdString
import com.velrerex.android.web.v6.io.model.getRestaurantTitle
import com.velrerex.android.web.v6.screens.preorder.dto.MenuVendorTrackingDto
import com.velrerex.hs_core.menu.OrderType

class MenuCheckoutNavigator(
    private val menuDtoCache: MenuDtoCache,
    private val flutterAuthorizationManager: FlutterAuthorizationManager,
    private val menuAndCheckoutIntentProvider: MenuAndCheckoutIntentProvider,
    private val errorReporter: ErrorReporter
) {

    private fun startMenuWithIntent(context: Context, orderType: OrderType) {
        val delivery = menuDtoCache.loadDelivery()
        val dto = menuDtoCache.loadTrackingDto()
        // An empty cache gives a null vendor id here; the extras below then get fallbacks or nulls
        // instead of failing.
        val intent = menuAndCheckoutIntentProvider.provideSyneTorIntent(dto?.vendorGtm?.id, OrderFlow.NORMAL, false)
        // Shop id, chain id and status fall back to an empty string and minimum order to 0.0,
        // while name, vendor GTM, slug and pickup may be put as null.
        intent.putExtra("shop_id", delivery?.getBranchIdString() ?: "")
        intent.putExtra("chain_id", delivery?.getRestaurantIdString() ?: "")
        intent.putExtra("shop_name", delivery?.getRestaurantTitle())
        intent.putExtra("shop_status", delivery?.getBranchStatus() ?: "")
        intent.putExtra("VENDOR_GTM", dto?.vendorGtm)
        intent.putExtra("slug", dto?.homeModuleSlug)
        intent.putExtra("pickup", dto?.isPickup)
        intent.putExtra("minimum_order", delivery?.branchMinimumOrder ?: 0.0)
        // Tells the started screen whether this is an M41 order; every other order type puts
        // false.
        intent.putExtra("m41_order", orderType == OrderType.M41)

        context.startActivity(intent)
    }

    fun openMenuForOrder(context: Context, orderType: OrderType) {
        flutterAuthorizationManager.authorize(
            context,
            {
                startMenuWithIntent(context, orderType)
            },
            {
                // A null error is dropped silently; a non-null one is reported with sendToBugsnag
                // set to true.
                error -> error?.let { errorReporter.report(it, sendToBugsnag = true) }
            }
        )
    }
}
