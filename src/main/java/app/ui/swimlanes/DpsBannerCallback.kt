/*
 * View holders call onPriceRangeMatch when a vendor's fee indicator is LOWER or HIGHER.
 */
package app.ui.swimlanes

interface DpsBannerCallback {

    fun onPriceRangeMatch()
    fun onExplanationDismissed()
}
