/*
 * Serializable title-and-detail pair; HsPlanDetail holds a list of these in planInfo.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class HsPlanInfo(
    val title: String,
    val detail: String,
)
