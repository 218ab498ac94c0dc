/*
 * Describes one swimlane product decoded from JSON with kotlinx.serialization.
 */
package com.velrerex.net.meals_swimlane

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two discount fields decode as null when their keys are absent, every other key is required,
 * and the vendor object is read from the "vendor" key.
 */
@Serializable
data class HsSwimlaneProduct(
    val id: Long,
    val name: String,
    val type: String,
    val price: Double,
    @SerialName("discounted_price")
    val discountedPrice: Double? = null,
    @SerialName("discount_percentage")
    val discountPercentage: Double? = null,
    val image: String,
    @SerialName("vendor")
    val hsProductVendor: HsProductVendor
)
