/*
 * Converts backend vendors one by one, keeping their order and count, using the currency and
 * attaching the search query.
 */
package app.swimlane.view

import app.vendor.ui.toVendorItem
import com.velrerex.vendor.Vendor2

fun List<Vendor2>.toSwimlaneVendors(
    currency: String,
    searchQuery: String? = ""
): List<UISwimlaneVendor> {
    return map {
        UISwimlaneVendor(
            vendor = it.toVendorItem(currency),
            searchQuery = searchQuery
        )
    }.toList()
}
