/*
 * Serializable footer data whose JSON keys icons and plan_title map to iconsList and planTitle.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent planTitle or detail decode as null; the other three fields are required.
 */
@Serializable
data class HsSubscriptionPlanContentFooter(
    val description: String,
    val title: String,
    @SerialName("icons")
    val iconsList: List<String>,
    @SerialName("plan_title")
    val planTitle: String? = null,
    val detail: String? = null
)
