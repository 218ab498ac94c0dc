package com.velrerex.net.rewards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * items is read from the list_items key, and is null when absent.
 */
@Serializable
@to0.a_2(type = "how_it_works")
data class HsRewardsHowItWorks(@SerialName("list_items") val items: List<HowItWork>? = null) : uo0.a_2()
