/*
 * Bundles the star click listener and the rating callbacks so they can be passed together.
 */
package app.feedback.ui

class RatingButtonsHolder(
	val onStarClick: OnStarClickListener,
	val ratingButtonsCallbacks: RatingButtonsCallbacks
)
