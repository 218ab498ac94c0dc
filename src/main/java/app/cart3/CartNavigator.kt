/*
 * Opens the basket screen for the cached delivery, optionally after a Flutter authorization step.
 * startCartActivity reads delivery and tracking data from MenuDtoCache and asks the intent
 * provider for the basket intent. It then attaches vendor details as extras, falling back to
 * defaults when the cache has nothing. openCart decides whether authorization must succeed before
 * that launch happens.
 */
package app.cart3

import android.content.Context
import com.velrerex.android.web.v6.flutter.authentication.FlutterAuthorizationManager
import com.velrerex.android.web.v6.io.model.getBranchIdString
import com.velrerex.android.web.v6.io.model.getBranchStatus
import com.velrerex.android.web.v6.io.model.getRestaurantIdString
import com.velrerex.android.web.v6.io.model.getRestaurantTitle
import com.velrerex.android.web.v6.io.model.getRestaurantType
import com.velrerex.hs_core.menu.OrderType
import app.menu4.MenuDtoCache
import cart.OrderSource
import errors.ErrorReporter
import app.basket9.MenuAndCheckoutIntentProvider

class CartNavigator constructor(
    private val menuDtoCache: MenuDtoCache,
    private val intentProvider: MenuAndCheckoutIntentProvider,
    private val flutterAuthorizationManager: FlutterAuthorizationManager,
    private val errorReporter: ErrorReporter
) {
    fun startCartActivity(
        context: Context,
        orderType: OrderType? = null,
        cartOrigin: OrderSource = OrderSource.UNKNOWN
    ) {
        val delivery = menuDtoCache.loadDelivery()
        val trackingDto = menuDtoCache.loadTrackingDto()
        // A missing or non-numeric branch id becomes null, so "12" gives 12 and "abc" gives null.
        val branchId = delivery?.getBranchIdString()?.toIntOrNull()
        val intent = intentProvider.provideBasketIntent(context, branchId, orderType, cartOrigin)
            .putExtra("store_type", delivery?.getRestaurantType() ?: "restaurant")
            .putExtra("shop_id", delivery?.getBranchIdString() ?: "")
            .putExtra("chain_id", delivery?.getRestaurantIdString() ?: "")
            .putExtra("shop_name", delivery?.getRestaurantTitle())
            .putExtra("shop_status", delivery?.getBranchStatus() ?: "")
            .putExtra("VENDOR_GTM", trackingDto?.vendorGtm)
            .putExtra("slug", trackingDto?.homeModuleSlug)
            .putExtra("pickup", trackingDto?.isPickup)
            .putExtra("minimum_order", delivery?.branchMinimumOrder ?: 0.0)
            .putExtra("m41_order", orderType != null)
        context.startActivity(intent)
    }

    fun openCart(
        context: Context,
        orderType: OrderType?,
        forceAuth: Boolean,
        cartOrigin: OrderSource
    ) {
        if (forceAuth) {
            // The cart opens only on success. On failure nothing opens, a non-null error is
            // reported as ignorable, and a null error is dropped.
            flutterAuthorizationManager.authorize(
                context = context,
                onSuccess = {
                    startCartActivity(context, orderType, cartOrigin)
                },
                onFailure = { error -> error?.let { errorReporter.report(it, isIgnorable = true) } }
            )
        } else {
            startCartActivity(context, orderType, cartOrigin)
        }
    }
}
