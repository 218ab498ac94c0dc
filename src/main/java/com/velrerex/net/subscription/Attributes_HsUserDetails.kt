/*
 * Holds one user-details attribute record for serialization, built by copying each field of an
 * HsUserDetails through fromOriginalObject.
 */
package com.velrerex.net.subscription

import jsonapi.AttributeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_user_details")
data class Attributes_HsUserDetails (
    @SerialName("key") val key: String,
    @SerialName("type") val type: String,
    @SerialName("value_string") val value: String,
) : AttributeEntity {
    companion object {
        fun fromOriginalObject(originalObject: HsUserDetails): Attributes_HsUserDetails = Attributes_HsUserDetails(
            key = originalObject.key,
            type = originalObject.type,
            value = originalObject.value,
        )
    }
}
