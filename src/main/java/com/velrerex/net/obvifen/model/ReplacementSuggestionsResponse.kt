package com.velrerex.net.obvifen.model

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * products has no SerialName, so renaming that property changes its JSON key.
 */
@Serializable
@TypeMarker(
        type = "item_replacement_suggestion"
)
/**
 * Every field is nullable; consumers must handle each being null.
 */
data class ReplacementSuggestionsResponse(
        val products: List<Product>?,
        @SerialName("expires_at")
        val expiresAt: Long?,
        @SerialName("warning_at")
        val warningAt: Long?,
        @SerialName("suggestion_id")
        val suggestionId: String?,
        @SerialName("vendor_id")
        val vendorId: String?,
        @SerialName("vendor_logo_url")
        val vendorLogoUrl: String?,
        @SerialName("vendor_name")
        val vendorName: String?
) : Identifiable()
