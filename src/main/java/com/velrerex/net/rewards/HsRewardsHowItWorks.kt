/*
 * Serializable model reading its items from the list_items field; a missing field leaves items
 * null.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.SerialName
import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.Serializable

@Serializable
@TypeMarker(type = "how_it_works")
data class HsRewardsHowItWorks(@SerialName("list_items") val items: List<HowItWork>? = null) : Identifiable()
