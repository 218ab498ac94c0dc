/*
 * Describes an upgrade offer's title, action title, image URL, plan and detail for
 * kotlinx.serialization.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding still succeeds when any key is absent.
 */
@Serializable
data class HsUpgradePlan(
    val title : String? = null,
    @SerialName("action_title") val actionTitle : String? = null,
    @SerialName("image_url") val imageUrl : String? = null,
    val plan: Included? = null,
    val detail : HsPlanDetail? = null
)
