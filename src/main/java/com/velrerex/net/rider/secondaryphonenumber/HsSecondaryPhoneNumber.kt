/*
 * Serializable model of a contacts resource with one phone number read from user_phone; it extends
 * Identifiable and is tagged with type contacts.
 */
package com.velrerex.net.rider.secondaryphonenumber

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@TypeMarker(type = "contacts")
data class HsSecondaryPhoneNumber(
    @SerialName("user_phone") val userPhoneNumber: String
): Identifiable()
