/*
 * Serializable result that pairs a value string with its unit string.
 */
package com.velrerex.net.ordertrackingservice

import kotlinx.serialization.Serializable

@Serializable
data class HsSingleVendorTESResponse(
    val value: String,
    val unit: String
)
