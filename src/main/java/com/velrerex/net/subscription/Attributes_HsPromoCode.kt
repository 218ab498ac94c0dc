/*
 * Serializable promo code attributes built field for field from an HsPromoCode by
 * fromOriginalObject; every field defaults to null, so keys missing from the JSON decode as null.
 */
package com.velrerex.net.subscription

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_appleCodes")
data class Attributes_HsPromoCode(
    val code: String? = null,
    @SerialName("redemption_url")
    val codeUrl: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val title: String? = null,
): Attributes {
    companion object {
        fun fromOriginalObject(originalObject: HsPromoCode): Attributes_HsPromoCode = Attributes_HsPromoCode(
            code = originalObject.code,
            codeUrl = originalObject.codeUrl,
            description = originalObject.description,
            icon = originalObject.icon,
            title = originalObject.title
        )
    }
}
