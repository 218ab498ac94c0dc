/*
 * Tracker tag types as sent by the server; UNKNOWN carries no @Json name.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json

enum class TrackerTagTypeResponse {
    UNKNOWN,
    @Json(name = "URL") URL,
    @Json(name = "IFRAME") IFRAME,
    @Json(name = "JS") JS,
    @Json(name = "OMSDK") OMSDK
}
