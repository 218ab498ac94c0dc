/*
 * Models a feedback payload decoded by kotlinx.serialization, with snake_case JSON keys mapped to
 * properties; options and steps are nested serializable types.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsServiceFeedbackV3(
    @SerialName("order_id")
    val orderId: String,
    @SerialName("rating_options")
    val ratingOptions: List<HsRatingOption>,
    @SerialName("rating_steps")
    val ratingSteps: List<HsRatingStep>,
) {
    @Serializable
    class HsRatingOption(
        val value: Int,
        val label: String,
    )

    /**
     * A step whose JSON has no image key decodes with image as null.
     */
    @Serializable
    class HsRatingStep(
        val id: String,
        val message: String,
        val image: String? = null,
    )
}
