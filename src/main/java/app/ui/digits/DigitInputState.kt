/*
 * Four states that combine focus with whether a digit is present. Idle means unfocused and empty.
 */
package app.ui.digits

sealed class DigitInputState {
    object Idle: DigitInputState()
    object FocusedEmpty: DigitInputState()
    object FocusedFilled: DigitInputState()
    object UnfocusedFilled: DigitInputState()
}
