package menutracking

import menuevents.MenuItemEvent

/** Tracks changes to a menu item's quantity in the basket, one event per step up or down. */
interface MenuTracker {
    fun trackItemAdded(event: MenuItemEvent)

    fun trackItemRemoved(event: MenuItemEvent)
}
