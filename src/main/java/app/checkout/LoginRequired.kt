/*
 * Singleton event sent when the provider flag stops submission before any request.
 */
package app.checkout

object LoginRequired : CheckoutEvent()
