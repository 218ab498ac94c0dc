/*
 * Serializable profile with an active flag, text from deadline_text, numeric progress, and nested
 * badge and reward Content values.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameProfile(
    val active: Boolean,

    @SerialName("deadline_text")
    val deadlineText: String,

    val progress: Double,
    val badge: Content,
    val reward: Content,

)
