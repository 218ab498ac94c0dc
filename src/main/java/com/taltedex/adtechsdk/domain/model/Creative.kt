/*
 * Holds one creative read from or written to JSON by CreativeJsonAdapter: required strings and
 * maps, tracker lists keyed by TrackingEvent, and nullable size, media URL and events.
 */
package com.taltedex.adtechsdk.domain.model

import app.tracking.TrackingEvent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Creative(
    val creativeType: String,
    val data: Map<String, String>,
    val height: Int?,
    val mediaUrl: String?,
    val redirectUrl: String,
    val trackers: Map<TrackingEvent, List<TrackerData>?>,
    val width: Int?,
    val advertiserId: String,
    val advertiserParentId: String,
    val advertiserType: String,
    val creativeId: String,
    val adType: String,
    val events: Map<String, String>?
)
