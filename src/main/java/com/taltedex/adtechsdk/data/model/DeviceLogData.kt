/*
 * Device details for logs; Json annotations map deviceId and appVersionCode to snake_case keys.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceLogData(
    val platform: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "app_version_code") val appVersionCode: String
)
