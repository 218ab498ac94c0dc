/*
 * View type ids that VendorListAdapter returns and switches on; the values must stay distinct for
 * its when branches to tell them apart.
 */
package app.vendorlist2

internal enum class VendorListItemType(val value: Int) {
    VENDOR_TYPE(1),
    SWIMLANE_TYPE(2),
    LOADING(3)
}
