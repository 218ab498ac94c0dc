/*
 * kotlinx.serialization model that maps two snake_case JSON keys onto properties.
 * customerArrivedTimestamp is a nullable string defaulting to null, so its key may be absent.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import app.annotation.TypeMarker

import app.resources.Identifiable

@Serializable
@TypeMarker(type = "curbside_pickup")
data class HSCustomerArrived(
    @SerialName("is_communicated_to_vendor")
    val communicatedToVendor: Boolean,
    @SerialName("still_waiting_pop_at")
    val customerArrivedTimestamp: String? = null
) : Identifiable()
