/*
 * Wraps one phone number as serializable Attributes, built from an HsSTCPayUser by the companion.
 */
package com.velrerex.net.payment

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_stc_users")
data class Attributes_HsSTCPayUser(@SerialName("phone_number")val phoneNumber: String): Attributes{
    companion object {
        fun fromOriginalObject(originalObject: HsSTCPayUser): Attributes_HsSTCPayUser {
            return Attributes_HsSTCPayUser(phoneNumber = originalObject.phoneNumber)
        }
    }
}
