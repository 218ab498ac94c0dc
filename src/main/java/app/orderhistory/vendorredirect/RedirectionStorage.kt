/*
 * Contract for persisting one flag that marks the tooltip as shown or not shown.
 */
package app.orderhistory.vendorredirect

interface RedirectionStorage {
	fun setTooltipShown(value: Boolean)
}
