/*
 * Request body with one value per rating step. A value may be null.
 */
package com.velrerex.net

import androidx.annotation.Keep
import java.io.Serializable

class ServiceFeedbackRequestV3(
    val ratingValues: List<RatingValue>
) : Serializable {
    @Keep
    class RatingValue(
        val stepId: String,
        val value: Int?=null
    ) : Serializable
}
