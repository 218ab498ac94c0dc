package com.velrerex.net.payment

import app.annotation.TypeMarker
import app.payment4.UserPhone
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@TypeMarker(type = "stc_users")
data class HsSTCPayUser(@SerialName("phone_number") val phoneNumber: String) : Identifiable()

/**
 * Pairs the Identifiable id with the phone number to build the domain UserPhone.
 */
fun HsSTCPayUser.toDomain(): UserPhone {
    return UserPhone(id(), phoneNumber)
}
