/*
 * Holds a filter group decoded with kotlinx.serialization; each group field defaults to null when
 * its key is absent.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsFilterGroup(
    val title: String? = null,
    val type: String? = null,
    @SerialName("multi_selection") val multiSelection: Boolean? = null,
    val filters: List<Filter>? = null,
) {
    /**
     * A filter's id, value and icon_url have no defaults, so decoding fails if any of them is
     * missing.
     */
    @Serializable
    class Filter(
        val id: Int,
        val value: String,
        @SerialName("icon_url") val iconUrl: String,
        @SerialName("picture_url") val pictureUrl: String? = null,
    )
}
