package feedback

import rating.UiRatingOption

/**
 * One step of the feedback sheet (vendor or rider): the step to rate and the star options offered
 * for it.
 */
data class UiServiceFeedbackV3(
    val serviceFeedback: UiServiceFeedback?,
    val ratingOptions: List<UiRatingOption>?,
) {
    /** The rated step: its id (sent with the rating), the question shown and an optional image. */
    data class UiServiceFeedback(
        val id: String?,
        val message: String?,
        val imageUrl: String?,
    )
}
