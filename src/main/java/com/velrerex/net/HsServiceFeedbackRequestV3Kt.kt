/*
 * Converts a domain ServiceFeedbackRequestV3 into its serializable form by mapping each rating
 * value, keeping the list order.
 */
package com.velrerex.net

internal fun ServiceFeedbackRequestV3.toDto(): HsServiceFeedbackRequestV3 {
    return HsServiceFeedbackRequestV3(
        ratingValues = ratingValues.map { it.toDto() }
    )
}

/**
 * Passes stepId and value by position, so a null value stays null.
 */
internal fun ServiceFeedbackRequestV3.RatingValue.toDto(): HsServiceFeedbackRequestV3.HsRatingValue = HsServiceFeedbackRequestV3.HsRatingValue(
    stepId,
    value
)
