/*
 * Decoded form of a vendor list options response: filters, sorts and exposed_options are required,
 * while a missing price_categories key leaves priceCategory null.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsVendorListOptionResponseV2(
    val filters: List<HsVendorListOption>,
    val sorts: List<HsVendorListOption>,
    @SerialName("exposed_options") val exposedOptions: List<HsExposedOption>,
    @SerialName("price_categories") val priceCategory: HsPriceCategory? = null
)
