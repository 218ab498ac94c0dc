/*
 * Serializable request shape pairing a filter type string with its list of ids.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.Serializable

@Serializable
class HsVendorFilter(
    val type: String,
    val ids: List<String>
)
