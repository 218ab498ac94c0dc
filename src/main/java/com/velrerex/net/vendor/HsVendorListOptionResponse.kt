/*
 * Serializable payload of filter and sort option lists, plus a default and a nullable fallback
 * sort key read from snake_case JSON names.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsVendorListOptionResponse(
    val filters: List<HsVendorListOption>,
    val sorts: List<HsVendorListOption>,
    @SerialName("default_sort_key") val defaultSortKey: String,
    @SerialName("fallback_sort_key") val fallbackSortKey: String?,
)
