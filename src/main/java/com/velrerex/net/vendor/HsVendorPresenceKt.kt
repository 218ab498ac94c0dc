/*
 * Converts a decoded presence into a result that holds null when no vendor object was decoded.
 */
@file:JvmName("HsVendorPresenceKt")

package com.velrerex.net.vendor

import com.velrerex.vendor.VendorPresence
import com.velrerex.vendor.VendorPresenceResult

internal fun HsVendorPresence.toDomain(): VendorPresenceResult {
    return VendorPresenceResult(
        this.vendor?.let { VendorPresence(it.vendorId, it.restaurantId) }
    )
}
