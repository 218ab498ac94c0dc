/*
 * Serializable wrapper whose single field, plans, must be present when decoding.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class Relationships(
    val plans: Plans
)
