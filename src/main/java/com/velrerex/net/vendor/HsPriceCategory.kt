/*
 * Serializable price category with a type, a title and its options, keyed by the property names.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.Serializable

@Serializable
class HsPriceCategory(
    val type: String,
    val title: String,
    val options: List<HsVendorListOption>,
)
