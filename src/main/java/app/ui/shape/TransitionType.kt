/*
 * Two transition kinds, NONE and FADE, with no extra data.
 */
package app.ui.shape

enum class TransitionType {
	NONE,
	FADE
}
