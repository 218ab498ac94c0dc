/*
 * Serializable container pairing one Data value with a list of Included entries.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class PlanSet(
    val data: Data,
    val included: List<Included>
) {
}
