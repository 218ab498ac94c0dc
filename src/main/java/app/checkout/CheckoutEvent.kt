/*
 * Sealed root of the navigation events that CheckoutViewModel posts through navigationEvent.
 */
package app.checkout

sealed class CheckoutEvent
