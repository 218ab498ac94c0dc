/*
 * Holds a themed swimlane's attribute fields as a serializable AttributeEntity. Every field is
 * nullable and defaults to null, so absent JSON keys decode to null.
 */
package com.velrerex.net.obvifen.model

import jsonapi.AttributeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_themed_campaigns")
data class Attributes_ThemedSwimlaneResponse(

    @SerialName("background_image_url")
    val backgroundImageUrl: String? = null,
    @SerialName("campaigns")
    val campaigns: List<ThemedSwimlaneResponse.Campaign>? = null,
    @SerialName("logo_url")
    val logoUrl: String? = null,
    @SerialName("show_collection")
    val showCollection: Boolean? = null,
    @SerialName("title")
    val title: String? = null
) : AttributeEntity {
    companion object {
        /**
         * Arguments are passed by position, so their order must keep matching the constructor's
         * parameters. The campaigns list reference is shared with the source object.
         */
        fun fromOriginalObject(originalObject: ThemedSwimlaneResponse): Attributes_ThemedSwimlaneResponse {
            return Attributes_ThemedSwimlaneResponse(
                originalObject.backgroundImageUrl,
                originalObject.campaigns,
                originalObject.logoUrl,
                originalObject.showCollection,
                originalObject.title
            )
        }
    }
}
