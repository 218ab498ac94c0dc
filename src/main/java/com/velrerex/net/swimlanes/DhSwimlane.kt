/*
 * Serializable model of one swimlane. Only id and type have no default, so a missing headline,
 * items, tracking or meta takes the fallback value declared below.
 */
package com.velrerex.net.swimlanes

import com.velrerex.net.productsearch.DhProduct
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DhSwimlane(
    @SerialName("headline") var headline: String = "UNKNOWN",
    @SerialName("id") val id: String,
    @SerialName("type") val type: String,
    @SerialName("items") val products: List<DhProduct> = emptyList(),
    @SerialName("tracking") val tracking: DhSwimlaneTracking? = null,
    @SerialName("meta") val metadata: DhSwimlaneMeta = DhSwimlaneMeta()
)
