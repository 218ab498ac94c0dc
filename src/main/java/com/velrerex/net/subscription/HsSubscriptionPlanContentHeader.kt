/*
 * Serializable wrapper holding a single background string for a plan header.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class HsSubscriptionPlanContentHeader(
    val background: String
)
