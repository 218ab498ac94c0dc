/*
 * Decoded time estimate: value and unit are required, and min and max are optional.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.Serializable

@Serializable
class HsTimeEstimation(
    val value: String,
    val unit: String,
    val min: String? = null,
    val max: String? = null
)
