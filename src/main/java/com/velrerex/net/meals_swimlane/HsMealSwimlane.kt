/*
 * Describes one swimlane of meals decoded from JSON: display text and styling, ranking, sorting
 * and recommendation strategies, item-count bounds and the meals, with snake_case keys mapped onto
 * camelCase properties.
 */
package com.velrerex.net.meals_swimlane

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails when any key, including "meals", is absent
 * from the JSON.
 */
@Serializable
data class HsMealSwimlane(
    val id: String,
    val headline: String,
    val layout: String,
    @SerialName("sub_headline")
    val subHeadline: String,
    val ranking: Int,
    @SerialName("content_type")
    val contentType: String,
    @SerialName("sorting_strategy")
    val sortingStrategy: String,
    @SerialName("recommendation_strategy")
    val recommendationStrategy: String,
    @SerialName("swimlane_type")
    val swimlaneType: String,
    val template: String,
    @SerialName("background_color")
    val backgroundColor: String,
    @SerialName("background_image")
    val backgroundImage: String,
    @SerialName("min_items")
    val minItems: Int,
    @SerialName("max_items")
    val maxItems: Int,
    @SerialName("meals")
    val hsMeals: List<HsMeal>
)
