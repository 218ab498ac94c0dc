/*
 * Converts the decoded feedback payload into the domain ServiceFeedbackV3, mapping each option and
 * step in list order through private helpers that copy every field unchanged.
 */
@file:JvmName("HsServiceFeedbackV3Kt")

package com.velrerex.net

fun HsServiceFeedbackV3.toDomain(): ServiceFeedbackV3 {
    return ServiceFeedbackV3(
        orderId = orderId,
        ratingOptions = ratingOptions.map { it.toDomain() },
        ratingSteps = ratingSteps.map { it.toDomain() },
    )
}

private fun HsServiceFeedbackV3.HsRatingOption.toDomain(): ServiceFeedbackV3.RatingOption {
    return ServiceFeedbackV3.RatingOption(
        value = value,
        label = label,
    )
}

/**
 * A null image stays null in the domain step.
 */
private fun HsServiceFeedbackV3.HsRatingStep.toDomain(): ServiceFeedbackV3.RatingStep {
    return ServiceFeedbackV3.RatingStep(
        id = id,
        message = message,
        image = image,
    )
}
