/*
 * Describes one order's feedback form. It holds the shared rating options as value and label
 * pairs, and the steps to rate, each with an id, a message and an optional image.
 */
package com.velrerex.net

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ServiceFeedbackV3(
    val orderId: String,
    val ratingOptions: List<RatingOption>,
    val ratingSteps: List<RatingStep>
) : Serializable {
    @Keep
    class RatingOption(
        val value: Int,
        val label: String
    ) : Serializable

    @Keep
    class RatingStep(
        val id: String,
        val message: String,
        val image: String? = null
    ) : Serializable
}
