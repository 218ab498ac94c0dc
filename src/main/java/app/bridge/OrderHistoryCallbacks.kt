package app.bridge

import app.orderhistory.vendorredirect.OrderVendorDto
import com.velrerex.orderhistory.reorder.dto.ReOrderDto

/**
 * The native side of the Flutter order history: what its channel asks the hosting screen
 * to do.
 */
interface OrderHistoryCallbacks {
    /** Whether a user is logged in. */
    fun isUserAuthenticated(): Boolean

    /** Starts the login flow; the channel answers once it ends. */
    fun startAuthFlow()

    /** Opens the details of the order. */
    fun startOrderDetailsFlow(orderId: Int)

    /** Places the past order again; onComplete runs once the reorder was handled. */
    fun onReOrderClicked(dto: ReOrderDto, onComplete: () -> Unit)

    /** Opens the store of the past order's vendor. */
    fun onVendorRedirectionClicked(dto: OrderVendorDto)

    /** The H+ banner of the order history was tapped. */
    fun onHsPlusBannerTapped()
}
