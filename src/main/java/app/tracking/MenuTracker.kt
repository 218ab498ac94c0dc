package app.tracking

import amount.AmountExtras
import menuevents.MenuItemEvent

/** Tracks what the user does with menu items: views, adds and the order that follows. */
interface MenuTracker {
    /** Key of a screen seen from an origin, used to tell screen visits apart. */
    fun screenKey(screenName: String, origin: String): String

    fun trackOrder(eventModel: MenuItemEvent, priceDetail: AmountExtras?)

    fun trackMenuAdd(menuEventModel: MenuItemEvent)

    fun trackMenuView(menuEventModel: MenuItemEvent)

    fun trackRemoveFromCart(menuEventModel: MenuItemEvent)
}
