/*
 * Holds the deletion-info JSON payload for kotlinx.serialization, which maps its snake_case keys
 * onto a heading, a titled list of keyed reasons and a titled list of plain-text notes.
 */
package com.velrerex.net.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsUserDeletionInfo(
    @SerialName("title")
    val title: String,
    @SerialName("reason_title")
    val reasonTitle: String,
    @SerialName("reason_items")
    val reasonItems: List<HsReasonItem>,
    @SerialName("notes_title")
    val notesTitle: String,
    @SerialName("notes_items")
    val notesItems: List<String>,
) {
    /**
     * One reason entry, pairing an integer key with its display title.
     */
    @Serializable
    data class HsReasonItem(
        @SerialName("key")
        val key: Int,
        @SerialName("title")
        val title: String,
    )
}
