/*
 * kotlinx-serialized payload: deviceId goes out as device_uid, deviceType defaults to 1, referer
 * to null.
 */
package com.velrerex.net.device

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsOpenEvent(
		@SerialName("device_type") val deviceType: Int = 1,
		@SerialName("device_uid") val deviceId: String,
		val referer: String? = null,
)
