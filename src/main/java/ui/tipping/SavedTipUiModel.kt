/*
 * Holds the shown, enabled and checked state of a saved-tip control.
 */
package ui.tipping

data class SavedTipUiModel(
    val isShown: Boolean,
    val isEnabled: Boolean,
    val isChecked: Boolean
)
