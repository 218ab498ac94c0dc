package com.taltedex.chatsdk.domain.model

/**
 * A shared position, in degrees.
 */
data class Location(
    val latitude: Double,
    val longitude: Double,
)
