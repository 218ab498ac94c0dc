/*
 * Screens identified by fixed string names: home and order confirmation.
 */
package garvevo.display

sealed class ScreenName(val name: String) {
    object HomeScreen : ScreenName("home")
    object OrderConfirmationScreen : ScreenName("order_confirmation")
}
