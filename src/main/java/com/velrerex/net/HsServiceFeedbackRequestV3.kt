/*
 * Serializable request body listing rating values, each tied to a step through its step_id JSON
 * field.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsServiceFeedbackRequestV3(
    @SerialName("rating_values") val ratingValues: List<HsRatingValue>
) {
    /**
     * The value defaults to null, so an entry can name a step without a score.
     */
    @Serializable
    class HsRatingValue(
        @SerialName("step_id") val stepId: String,
        val value: Int? = null,
    )
}
