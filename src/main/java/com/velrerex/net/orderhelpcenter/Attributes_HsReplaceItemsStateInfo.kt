/*
 * Serializable attributes for an item replacement banner, filled from an HsReplaceItemsStateInfo
 * by the companion factory. Only refreshRateSeconds and state have no defaults, so a payload must
 * carry both of them to decode.
 */
package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import jsonapi.Attributes

/**
 * This serial name, not the class name, tags the type in polymorphic Attributes payloads, so
 * renaming the class leaves decoding unchanged.
 */
@SerialName("Attributes_item_replacement_banner")
@Serializable
data class Attributes_HsReplaceItemsStateInfo(
    @SerialName("button_title")
    val buttonTitle: String? = null,
    val description: String? = null,
    @SerialName("refresh_rate_seconds")
    val refreshRateSeconds: Int,
    @SerialName("remaining_seconds")
    val remainingSeconds: Int? = null,
    val state: String,
    val title: String? = null,
) : Attributes {
    companion object {
        fun fromOriginalObject(originalObject: HsReplaceItemsStateInfo): Attributes_HsReplaceItemsStateInfo {
            // Arguments are passed by position, so reordering the constructor's properties would
            // silently swap values of the same type, such as description and title.
            return Attributes_HsReplaceItemsStateInfo(
                originalObject.buttonTitle,
                originalObject.description,
                originalObject.refreshRateSeconds,
                originalObject.remainingSeconds,
                originalObject.state,
                originalObject.title
            )
        }
    }
}
