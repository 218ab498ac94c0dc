/*
 * Singleton delivery option that is never visible and carries no keys.
 */
package app.checkout2

internal object HiddenDeliveryOption : DeliveryOption(false)
