/*
 * Wraps one phone number, serialized under the JSON key "phone_number".
 */
package com.velrerex.net.seasonevents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsPhoneNumber(@SerialName("phone_number") val number: String)
