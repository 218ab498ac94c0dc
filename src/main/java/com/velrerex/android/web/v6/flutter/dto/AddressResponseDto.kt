package com.velrerex.android.web.v6.flutter.dto

import app.model.Place2

class AddressResponseDto(specificAddress: Place2) {
    val id: Int? = specificAddress.id
    val name: String = specificAddress.addressAsText
    /**
     * The note wins even when it is empty, because only null falls back to the city name, then to
     * an empty string.
     */
    val description: String = specificAddress.note ?: specificAddress.city?.name.orEmpty()
    /**
     * Missing coordinates become 0.0, so a location object is always present.
     */
    val location = LocationResponseDto(specificAddress.latitude ?: 0.0,
            specificAddress.longitude ?: 0.0)
}

/** A point sent to Flutter with an address. */
data class LocationResponseDto(val latitude: Double, val longitude: Double)

/**
 * The address as one line of text: its description when it has one, else its display name, else
 * an empty string.
 */
private val Place2.addressAsText: String
    get() = description?.takeIf { it.isNotBlank() } ?: displayName.orEmpty()
