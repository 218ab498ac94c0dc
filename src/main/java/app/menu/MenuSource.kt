/*
 * Suspending contract that loads a branch's menu for a delivery option and order flow; orderType
 * may be left out.
 */
package app.menu

import com.velrerex.hs_core.menu.OrderType
import app.checkout.model.Menu2

interface MenuSource {
    suspend fun getMenu(
        branchId: Int,
        deliveryOption: Int,
        orderFlow: OrderFlow,
        orderType: OrderType? = null
    ): Menu2
}
