/*
 * Serializable plan description; snake_case keys map through SerialName, and planInfo defaults to
 * null, so input without plan_info still decodes.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsPlanDetail(
    val title: String,
    @SerialName("action_title")
    val actionTitle: String,
    @SerialName("image_url")
    val imageUrl: String,
    val description: String,
    @SerialName("plan_info")
    val planInfo: List<HsPlanInfo>? = null
)
