/*
 * Serializable benefit entry that pairs a description with an icon string.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class Benefit (
    val description: String,
    val icon: String
)
