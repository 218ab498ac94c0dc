/*
 * Holds vendor MOV attributes as a serializable AttributeEntity, built by copying each field of an
 * HsVendorMov through fromOriginalObject.
 */
package com.velrerex.net.subscription

import jsonapi.AttributeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_vendor_mov")
data class Attributes_HsVendorMov (
    @SerialName("currency") val currency: String? = null,
    @SerialName("currency_en") val currencyEn: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("description_en") val descriptionEn: String? = null,
    @SerialName("is_active_vendor") val isActiveVendor: Boolean,
    @SerialName("mov") val mov: String,
    @SerialName("tooltip_message") val tooltipMessage: String? = null,
) : AttributeEntity {
    companion object {
        /**
         * Copies all seven properties across unchanged. For this to compile, HsVendorMov must
         * expose isActiveVendor and mov as non-null values.
         */
        fun fromOriginalObject(originalObject: HsVendorMov): Attributes_HsVendorMov = Attributes_HsVendorMov(
            currency = originalObject.currency,
            currencyEn = originalObject.currencyEn,
            description = originalObject.description,
            descriptionEn = originalObject.descriptionEn,
            isActiveVendor = originalObject.isActiveVendor,
            mov = originalObject.mov,
            tooltipMessage = originalObject.tooltipMessage,
        )
    }
}
