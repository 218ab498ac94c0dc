/*
 * Serializable JSON:API attributes block for a contacts resource, holding only the phone number
 * under the user_phone key.
 */
package com.velrerex.net.rider.secondaryphonenumber

import jsonapi.ResourceAttributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_contacts")
data class Attributes_HsSecondaryPhoneNumber(
    @SerialName("user_phone") val userPhoneNumber: String
): ResourceAttributes {
    companion object {
        /**
         * Builds the attributes by copying the model's one phone field, so both types read and
         * write the same user_phone value.
         */
        fun fromOriginalObject(originalObject: HsSecondaryPhoneNumber): Attributes_HsSecondaryPhoneNumber {
            return Attributes_HsSecondaryPhoneNumber(originalObject.userPhoneNumber)
        }
    }
}
