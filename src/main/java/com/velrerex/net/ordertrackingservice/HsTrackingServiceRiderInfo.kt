/*
 * Serializable record of a rider's name, phone and vehicle details; SerialName maps the JSON keys
 * onto the properties.
 */
package com.velrerex.net.ordertrackingservice

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without error.
 */
@Serializable
@TypeMarker(type = "rider")
data class HsTrackingServiceRiderInfo(
    val name: String? = null,
    @SerialName("phone") val phoneNumber: String? = null,
    @SerialName("vehicle_plate_number") val vehiclePlateNumber: String? = null,
    @SerialName("vehicle_make") val vehicleMake: String? = null
) : Identifiable()
