/*
 * Decodes a JSON:API meta object whose snake_case label keys become two optional strings and a
 * string-to-string map.
 */
package com.velrerex.net.obvifen.model

import jsonapi.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TorlaVioMeta(
    @SerialName("label") val label: Label
) : Meta {

    /**
     * The map field has no default, so decoding fails when its key is absent.
     */
    @Serializable
    data class Label(
        @SerialName("modification_menu") val modificationMenu: String?,
        @SerialName("modification_detail") val modificationDetail: String?,
        @SerialName("modification_order_item") val modificationOrderItem: Map<String, String>
    )
}
