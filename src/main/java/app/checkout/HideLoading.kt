/*
 * Singleton event sent when the hideLoading callback runs after ordering is refused.
 */
package app.checkout

object HideLoading : CheckoutEvent()
