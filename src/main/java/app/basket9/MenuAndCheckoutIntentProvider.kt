/*
 * Declares factories that build Intents for the basket or checkout, product detail and SyneTor
 * screens from a branch id, an order flow or type, and a cart origin.
 */
package app.basket9

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.menu.OrderFlow
import com.velrerex.hs_core.menu.OrderType
import cart.OrderSource

@Suppress("TooManyFunctions")
interface MenuAndCheckoutIntentProvider {

    /**
     * Every argument has a default, so a bare call passes a null branch, a null order type and
     * OrderSource.UNKNOWN.
     */
    fun provideBasketOrCheckoutIntent(
        branchId: Int? = null,
        cartOrigin: OrderSource = OrderSource.UNKNOWN,
        orderType: OrderType? = null
    ): Intent

    fun provideProductDetailIntent(
        branchId: Int?,
        deliveryOption: Int,
        orderFlow: OrderFlow,
        withBundle: Bundle? = null,
        orderType: OrderType? = null,
        pdpVendorDelivery: PdpVendorDelivery? = null
    ): Intent

    fun provideSyneTorIntent(branchId: Int?, orderFlow: OrderFlow, isSyneTor: Boolean): Intent

    /**
     * Unlike provideBasketOrCheckoutIntent, this needs a Context and has no default branch.
     */
    fun provideBasketIntent(
        context: Context,
        branchId: Int?,
        orderType: OrderType? = null,
        cartOrigin: OrderSource = OrderSource.UNKNOWN
    ): Intent

}
