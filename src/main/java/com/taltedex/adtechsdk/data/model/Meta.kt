/*
 * Header carried by each LoggerData; the annotations map three properties to snake_case JSON keys,
 * and device keeps its name.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Meta(
    @Json(name = "sdk_name")
    val sdkName: String,
    @Json(name = "sdk_version")
    val sdkVersion: String,
    @Json(name = "global_entity_id")
    val globalEntityId: String,
    val device: DeviceLogData
)
