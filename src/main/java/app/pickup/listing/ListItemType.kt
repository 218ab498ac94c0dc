/*
 * Row view types for VendorListAdapter, carried as their integer values.
 */
package app.pickup.listing

enum class ListItemType(val value: Int) {
    VENDOR_TYPE(1),
    SWIMLANE_TYPE(2),
    LOADING(3),
    EXTERNAL_SWIMLANE_TYPE(4)
}
