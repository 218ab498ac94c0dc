package app.tracking.event

/** A product interaction to track, [menuevents.MenuItemEvent], under the name the basket screens import. */
typealias ProductEvent = menuevents.MenuItemEvent
