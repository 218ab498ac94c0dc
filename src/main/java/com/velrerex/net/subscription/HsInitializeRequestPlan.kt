/*
 * Wraps plan data in a serializable object under a single "data" key.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsInitializeRequestPlan(
    @SerialName("data")
    val data: HsInitializeRequestPlanData
)
