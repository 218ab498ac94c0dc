/*
 * Holds a serializable latitude and longitude pair; decoding requires both values.
 */
package com.velrerex.net.ordertrackingservice

import kotlinx.serialization.Serializable

@Serializable
data class HsDeliveryRouteCoordinates(
    val latitude: Double,
    val longitude: Double,
)
