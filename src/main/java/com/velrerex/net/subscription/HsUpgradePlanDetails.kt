/*
 * Models upgrade plan details that kotlinx.serialization decodes, including an optional nested
 * confirmation.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON without a key still decodes.
 */
@Serializable
data class HsUpgradePlanDetails(
    val title: String? = null,
    val description: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("action_title") val actionTitle: String? = null,
    val confirmation: HsUpgradePlanConfirmation? = null
)
