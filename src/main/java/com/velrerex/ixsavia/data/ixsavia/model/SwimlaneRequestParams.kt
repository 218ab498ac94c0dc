/*
 * Holds the inputs for a swimlane request. The optional product fields default to null, so callers
 * set only the ones that apply.
 */
package com.velrerex.ixsavia.data.ixsavia.model

data class SwimlaneRequestParams(
    val vendorId: String,
    val pageName: String,
    val customerId: String,
    val locale: String,
    val isSyneTor: Boolean,

    val productSku: String? = null,

    val productSkus: List<String>? = null,

    val alternativeVendorId:String? = null,

    val productIds: List<String>? = null
)
