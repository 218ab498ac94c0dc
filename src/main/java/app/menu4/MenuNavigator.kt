/*
 * Contract for opening a menu by menu and vendor id, with the resulting Menu2 delivered through a
 * callback.
 */
package app.menu4

import app.checkout.model.Menu2
import app.menu.OrderFlow
import app.network.api.ResultCallback
import com.velrerex.hs_core.menu.OrderType

interface MenuNavigator {
    fun openMenu(
        menuId: Int,
        vendorId: Int,
        orderFlow: OrderFlow,
        lastOrderType: OrderType?,
        callback: ResultCallback<Menu2>,
    )
}
