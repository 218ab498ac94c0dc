/*
 * Maps wire filter type strings to VendorFilter.Type values, falling back to Default for any
 * unknown string.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.VendorFilter

internal fun String.toFilterType(): VendorFilter.Type {
    return when (this) {
        "kitchen_ids" -> VendorFilter.Type.KitchenIds
        "vertical_keys" -> VendorFilter.Type.VerticalKeys
        else -> VendorFilter.Type.Default
    }
}
