/*
 * Wraps the list of verticals found under the JSON key "data".
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsVerticalList(
    @SerialName("data")
    val verticals: List<HsVertical>
)
