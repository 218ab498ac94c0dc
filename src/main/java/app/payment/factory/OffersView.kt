/*
 * Lists what the offers screen must do: open a product or a vendor, show a filter sheet that
 * reports the chosen item through a callback, and close.
 */
package app.payment.factory

import app.tracking2.TrackerDto

interface OffersView {
    fun navigateToProduct(vendorId: String, productId: String)

    fun navigateToVendor(
        vendorId: String,
        tracker: TrackerDto,
    )

    fun showFilterSheet(
        selected: FilterItem,
        items: List<FilterItem>,
        onSelected: (FilterItem) -> Unit,
    )

    fun dismiss()
}
