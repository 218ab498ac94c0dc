/*
 * Describes the body posted to devices/register, serialized by kotlinx.serialization under the
 * snake_case keys given in SerialName. No parameter has a default, so every field, including the
 * nullable ones, must be passed explicitly.
 */
package com.velrerex.net.device

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsRegisterDevice(
    @SerialName("device_type") val deviceType: Int,
    @SerialName("device_uid") val deviceUid: String,
    @SerialName("local_id") val localId: Int?,
    @SerialName("notification_enabled") val notificationEnabled: Boolean,
    @SerialName("fcm_token") val fcmToken: String?,
    @SerialName("mac") val mac: String,
    @SerialName("android_id") val androidId: String?,
    @SerialName("gps_adid") val gpsAdid: String,
    @SerialName("language") val language: String,
    @SerialName("app_version") val appVersion: Int
)
