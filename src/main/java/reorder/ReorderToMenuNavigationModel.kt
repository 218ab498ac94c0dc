package reorder

import app.ordersummary.CartSummary
import com.velrerex.vendor.Vendor2
import menu.MenuNavigationModel

/**
 * A past order to open the vendor's menu for: the vendor, the branch the order was placed with and
 * the menu navigation data.
 */
data class ReorderToMenuNavigationModel(
    val vendor: Vendor2,
    val orderDetails: CartSummary.Branch2,
    val menuNavigationModel: MenuNavigationModel,
)
