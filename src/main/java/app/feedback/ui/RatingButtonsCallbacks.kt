/*
 * Reports that a rating was submitted, changed or cleared; submit and change carry the comment and
 * chip value.
 */
package app.feedback.ui

interface RatingButtonsCallbacks {
    fun onRatingSubmitted(ratingComment: String, ratingChip: Int)

    fun onRatingCleared()

    fun onRatingChanged(ratingComment: String, ratingChip: Int)
}
