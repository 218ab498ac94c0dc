package app.basket8

import app.basket9.PdpVendorDelivery
import app.menu.OrderFlow
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.hs_core.menu.OrderType

/**
 * State of a meal-swimlane order flow as OrderFlowViewModel reports it: the cart is being built,
 * building it failed, or the cart is ready and the screen should navigate to the vendor.
 */
sealed class OrderRequest {
    object Loading : OrderRequest()

    data class Error(val message: String) : OrderRequest()

    data class Navigate(
        val delivery: Delivery,
        val orderType: OrderType,
        val orderFlow: OrderFlow,
        val menuItemId: String,
        val position: Int?,
        val homeModuleSlug: String?,
        val pdpVendorDelivery: PdpVendorDelivery?
    ) : OrderRequest()
}
