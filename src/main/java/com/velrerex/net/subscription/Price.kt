/*
 * Serializable price record of text fields; highlight and cashback default to null when missing
 * from the input.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class Price(
    val title: String,
    val monthly: String,
    val description: String,
    val label: String,
    val frequency: String,
    val highlight: String? = null,
    val cashback: HsCashback? = null
)
