/*
 * Device identity serialized as JSON, with a numeric device_type and a string device_uid.
 */
package com.velrerex.net.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsVerificationId(
        @SerialName("device_type") val deviceType: Int,
        @SerialName("device_uid") val deviceUid: String)
