/*
 * Holds a formatted time estimate as serializable value and unit strings.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable

@Serializable
class HsTimeEstimationFormatted(
    val value: String,
    val unit: String
)
