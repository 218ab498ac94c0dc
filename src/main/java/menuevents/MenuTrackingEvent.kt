package menuevents

/** The basket screens' name for a [MenuItemEvent]. */
typealias MenuTrackingEvent = MenuItemEvent
