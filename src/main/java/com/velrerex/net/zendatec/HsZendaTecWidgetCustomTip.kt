/*
 * Serializable custom-tip bounds, read from the min_limit and max_limit JSON keys.
 */
package com.velrerex.net.zendatec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsZendaTecWidgetCustomTip(
    @SerialName("min_limit")
    val minLimit: Int,
    @SerialName("max_limit")
    val maxLimit: Int,
)
