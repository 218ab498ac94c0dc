/*
 * Pairs an arbitrary log payload with a Meta header, which createLoggerData fills from
 * GarvevoSettings plus a fixed SDK name and version string.
 */
package com.taltedex.adtechsdk.data.model

import com.taltedex.adtechsdk.GarvevoSDK
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LoggerData(
    val meta: Meta,
    val data: Any,
)

internal fun createLoggerData(
    settings: GarvevoSDK.GarvevoSettings,
    data: Any
) = LoggerData(
    meta = Meta(
        sdkName = "Android SDK",
        sdkVersion = "3.5.1",
        globalEntityId = settings.globalEntityId,
        device = DeviceLogData(
            platform = settings.platform,
            deviceId = settings.deviceId,
            appVersionCode = settings.appVersionCode
        ),
    ),
    data = data
)
