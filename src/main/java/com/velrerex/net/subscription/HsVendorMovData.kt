/*
 * Typed wrapper for vendor attributes, whose type defaults to vendor_mov.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
class HsVendorMovData(
        val type: String = "vendor_mov",
        val attributes: HsVendorMovAttributes,
)
