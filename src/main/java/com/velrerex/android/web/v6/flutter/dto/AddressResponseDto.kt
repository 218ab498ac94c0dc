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
