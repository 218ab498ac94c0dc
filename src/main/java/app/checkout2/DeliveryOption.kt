/*
 * Sealed base whose subclasses each fix at construction whether they are visible.
 */
package app.checkout2

sealed class DeliveryOption(val shouldBeVisible: Boolean)
