/*
 * Holds reward points data that kotlinx.serialization reads and writes.
 */
package com.velrerex.net.rewards

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.Serializable

/**
 * Decoding requires how_it_works, while a missing rp or caption becomes null.
 */
@Serializable
@TypeMarker(type = "loyalty_customer_rp")
data class HsUserRewardPoints(
    val rp: String? = null,
    val how_it_works: HsRewardsHowItWorks,
    val caption: String? = null
) : Identifiable()
