package com.velrerex.net.rewards

import kotlinx.serialization.Serializable

/**
 * rp arrives as a string and stays null when the payload omits it.
 */
@Serializable
@to0.a_2(type = "loyalty_potential_rp")
data class HsPotentialRewardPoints(
    val rp: String? = null
) : uo0.a_2()
