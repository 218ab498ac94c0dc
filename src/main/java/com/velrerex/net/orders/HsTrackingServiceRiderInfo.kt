/*
 * Carries an optional rider name and phone number, the phone read from the "phone" key; a missing
 * key leaves its field null.
 */
package com.velrerex.net.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@OioCableType(type = "rider")
data class HsTrackingServiceRiderInfo(
    val name: String? = null,
    @SerialName("phone") val phoneNumber: String? = null,
) : OioCable()
