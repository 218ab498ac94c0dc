/*
 * Serializable request pairing a pickup location with a drop-off location.
 */
package com.velrerex.net

import com.velrerex.vendor.GeographicLocation

import java.io.Serializable

class GetDeliveryInfo(val pickupLocation: GeographicLocation, val dropOffLocation: GeographicLocation) : Serializable
