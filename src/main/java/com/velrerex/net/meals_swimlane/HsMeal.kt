/*
 * Holds one meal decoded by kotlinx.serialization, mapping snake_case JSON keys onto properties
 * and nesting the vendor object as HsMealVendor.
 */
package com.velrerex.net.meals_swimlane

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is absent.
 */
@Serializable
data class HsMeal(
    val id: Long,
    val name: String,
    @SerialName("base_price")
    val basePrice: Double,
    @SerialName("discounted_price")
    val discountedPrice: Double,
    @SerialName("discount_percentage")
    val discountPercentage: Double,
    val image: String,
    @SerialName("vendor")
    val hsMealVendor: HsMealVendor
)
