/*
 * Wraps an HsUserOfferResponse's two offer lists as a serializable AttributeEntity, with the
 * offers list written under the auto_applied key.
 */
package com.velrerex.net.offers

import jsonapi.AttributeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_user_offers")
data class Attributes_HsUserOfferResponse(
    @SerialName("auto_applied")
    val offers: List<HsUserOffer>,

    val vouchers: List<HsUserOffer>,
) : AttributeEntity {
    companion object {
        /**
         * Passes both lists through as they are, so the wrapper shares them with originalObject.
         */
        fun fromOriginalObject(originalObject: HsUserOfferResponse): Attributes_HsUserOfferResponse {
            return Attributes_HsUserOfferResponse(
                offers = originalObject.offers,
                vouchers = originalObject.vouchers
            )
        }
    }
}
