/*
 * Turns a cart summary, imported under the alias Reorder, plus a vendor into a detail UI model
 * holding unavailable items, the branch and an optional menu order type.
 */
package reorder.ui

import app.ordersummary.CartSummary as Reorder
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.vendor.Vendor2
import reorder.ui.model.UnavailableOrderItem
import reorder.ui.model.ReorderDetailUiModel

class ReorderDetailMapper {
    /**
     * Only MEAL_FOR_ONE has a menu counterpart; every other type, or null, yields null.
     */
    private fun mapOrderTypeToMenu(orderType: Reorder.OrderType?) = when (orderType) {
        Reorder.OrderType.MEAL_FOR_ONE -> OrderType.M41
        else -> null
    }

    fun toDetailUiModel(reorder: Reorder, vendor: Vendor2): ReorderDetailUiModel {
        val unavailableItems: List<UnavailableOrderItem> = reorder.unavailableOrderItems?.map { orderItem ->
            UnavailableOrderItem(orderItem.menuItem.name, orderItem.totalCost.toString())
        } ?: emptyList()
        // Throws NullPointerException when the summary has no branch.
        val branch = reorder.branch!!
        val orderType = mapOrderTypeToMenu(reorder.orderType)
        return ReorderDetailUiModel(unavailableItems, vendor, branch, orderType)
    }
}
