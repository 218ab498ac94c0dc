/*
 * Serializable order progress read from total_steps and current_step_index; neither has a default,
 * so both keys are required.
 */
package com.velrerex.net.ordertrackingservice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsOrderProgress(
    @SerialName("total_steps")
    val totalSteps : Int,
    @SerialName("current_step_index")
    val currentStepIndex : Int,
)
