package orderdetails

import android.app.Activity
import android.content.Context
import app.chat4.LegacySupportDhChat
import app.model.Place2
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2

/**
 * Opens the screens around a placed order: its details, tracking and help, and the stores and
 * screens an order leads back to.
 */
interface OrderDetailsNavigator {

    /** Opens the help center web page at helpCenterUrl. */
    fun openHelpCenter(context: Context, helpCenterUrl: String)

    /** Opens the details (tracking) screen of the order. */
    fun openOrderDetails(context: Context, orderId: String)

    /** Opens the store of a past order, delivering to place (or the selected address when null). */
    fun openOrderHistoryStore(context: Context, place: Place2?, vendor: Vendor2, deliveryProvider: String)

    /** Opens the live tracking of an order delivered to orderAddress. */
    fun openOrderTracking(context: Context, orderAddress: GeographicLocation)

    /** Goes back to the home screen, following redirectionUrl when there is one. */
    fun openHomeWithRedirection(activity: Activity, redirectionUrl: String?)

    /** Opens the help screen of an order, with its support chat when it has one. */
    fun openShopTypeScreen(context: Context, shopPositionId: Int, dhChatParameters: LegacySupportDhChat?, gtmShopType: String)

    /** Opens the order history. */
    fun openOrderHistory(activity: Activity)
}
