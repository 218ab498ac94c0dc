/*
 * Holds the display state of the custom tip entry field.
 */
package ui.tipping

data class CustomTipUiModel(
    val isShown: Boolean,
    val enteredAmount: Double?,
    val shouldShowKeyboard: Boolean,
)
