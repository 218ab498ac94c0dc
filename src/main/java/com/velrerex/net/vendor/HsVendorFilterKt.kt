/*
 * Turns a domain vendor filter into its serializable form, mapping each filter type to a fixed
 * wire string and passing the ids through.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.VendorFilter

fun VendorFilter.toDto() = HsVendorFilter(type.toDto(), ids)

private fun VendorFilter.Type.toDto() = when (this) {
    VendorFilter.Type.KitchenIds -> "kitchen_ids"
    VendorFilter.Type.VerticalKeys -> "vertical_keys"
    VendorFilter.Type.FilterOptions -> "filter_options"
    VendorFilter.Type.Default -> ""
}
