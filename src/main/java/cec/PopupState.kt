/*
 * The three popup outcomes, one of which carries a countdown text.
 */
package cec

sealed class PopupState {
    object Closed : PopupState()
    object NoPopup : PopupState()
    data class ShowCountdownPopup(val formattedCountdownText: String) : PopupState()
}
