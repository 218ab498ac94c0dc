/*
 * Singleton event that goBackToCart posts to send the user back to the cart.
 */
package app.checkout

object CartRedirect : CheckoutEvent()
