package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import te0.d_2 as ReplaceItemsState
import app.annotation.TypeMarker
import app.resources.Identifiable

/**
 * State of the item replacement banner (component type `item_replacement_banner`).
 */
@Serializable
@TypeMarker(type = "item_replacement_banner")
data class HsReplaceItemsStateInfo(
    @SerialName("state") val state: String,
    @SerialName("title") val title: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("button_title") val buttonTitle: String? = null,
    @SerialName("remaining_seconds") val remainingSeconds: Int? = null,
    @SerialName("refresh_rate_seconds") val refreshRateSeconds: Int
) : Identifiable()

/**
 * Arguments are passed by position, so reordering fields here or in ReplaceItemsState can silently
 * swap same-typed values such as title and description.
 */
fun HsReplaceItemsStateInfo.toDomain() = ReplaceItemsState(
    state,
    title,
    description,
    buttonTitle,
    remainingSeconds,
    refreshRateSeconds
)
