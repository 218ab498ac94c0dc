/*
 * Serializable request body wrapping HsBannerData under a data field.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
class HsSubscriptionBannerRequest(
    val data: HsBannerData,
)
