/*
 * Holds the attribute values of a replacement suggestion as a serializable data class, built from
 * a ReplacementSuggestionsResponse through the companion's field-by-field copy.
 */
package com.velrerex.net.obvifen.model

/**
 * kotlinx.serialization records the class-level serial name as this type's name, not the Kotlin
 * class name. Each property defaults to null, so decoding still succeeds when any of the six keys
 * are absent.
 */
@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("Attributes_item_replacement_suggestion")
public data class Attributes_ReplacementSuggestionsResponse(

    @kotlinx.serialization.SerialName("expires_at")
    public val expiresAt: kotlin.Long? = null, 
    @kotlinx.serialization.SerialName("suggestion_id")
    public val suggestionId: kotlin.String? = null, 
    @kotlinx.serialization.SerialName("vendor_id")
    public val vendorId: kotlin.String? = null, 
    @kotlinx.serialization.SerialName("vendor_logo_url")
    public val vendorLogoUrl: kotlin.String? = null, 
    @kotlinx.serialization.SerialName("vendor_name")
    public val vendorName: kotlin.String? = null, 
    @kotlinx.serialization.SerialName("warning_at")
    public val warningAt: kotlin.Long? = null) : jsonapi.AttributeEntity {

    public companion object {
        /**
         * Copies the six same-named fields one to one with no conversion, so a null in the source
         * stays null here.
         */
        public fun fromOriginalObject(originalObject: ReplacementSuggestionsResponse): Attributes_ReplacementSuggestionsResponse {
            return Attributes_ReplacementSuggestionsResponse(
                expiresAt = originalObject.expiresAt,
                suggestionId = originalObject.suggestionId,
                vendorId = originalObject.vendorId,
                vendorLogoUrl = originalObject.vendorLogoUrl,
                vendorName = originalObject.vendorName,
                warningAt = originalObject.warningAt
            )
        }
    }
}
