/*
 * Request body that sends a phone number under the phone_number key.
 */
package com.velrerex.net.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsSTCPayUserRequest(@SerialName("phone_number") val phoneNumber: String)
