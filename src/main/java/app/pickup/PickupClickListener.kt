package app.pickup

/**
 * The click callback the vendor cards of the pickup lists report to: the tapped vendor and its
 * one-based position.
 */
typealias PickupClickListener = listeners.PickupVendorClickListener
