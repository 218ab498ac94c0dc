package reorder.ui.model

import app.ordersummary.CartSummary
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.vendor.Vendor2
import java.io.Serializable

/**
 * What the reorder detail screen shows: the items that are no longer available, and the vendor,
 * branch and order type the reorder opens the menu with.
 */
data class ReorderDetailUiModel(
    val unavailableOrderItems: List<UnavailableOrderItem>,
    val vendor: Vendor2,
    val branch: CartSummary.Branch2,
    val orderType: OrderType?,
) : Serializable
