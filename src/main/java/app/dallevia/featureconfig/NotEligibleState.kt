/*
 * Singleton state emitted when the repository reports ordering not allowed.
 */
package app.dallevia.featureconfig

object NotEligibleState : FeeDisplayStyle()
