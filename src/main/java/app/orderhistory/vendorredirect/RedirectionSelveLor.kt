package app.orderhistory.vendorredirect

/**
 * Only a setter is declared, so nothing here reads the flag back.
 */
interface RedirectionSelveLor {
	fun setTooltipShown(value: Boolean)
}
