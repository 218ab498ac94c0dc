/*
 * Serializable delay banner that holds a message and a delay type, tagged with the "delay_banner"
 * type marker.
 */
package com.velrerex.net.ordertrackingservice

import app.annotation.TypeMarker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources.Identifiable

/**
 * The delayType property is read from and written to the JSON key "event_type".
 */
@Serializable
@TypeMarker(type = "delay_banner")
data class HsTrackingServiceDelayBanner(
    val message: String,
    @SerialName("event_type") val delayType: String
) : Identifiable()
