/*
 * Singleton state emitted when the order check or flag loading fails.
 */
package app.dallevia.featureconfig

object ErrorState : FeeDisplayStyle()
