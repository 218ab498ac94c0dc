/*
 * Three button states, each mapped by getStateValue to a string: "hidden", or "true"/"false" for
 * enabled and disabled.
 */
package reorder.ui

sealed class ReorderButtonUiState {
    fun getStateValue(): String = when (this) {
        HiddenState -> "hidden"
        EnabledState -> "true"
        DisabledState -> "false"
    }

    object DisabledState : ReorderButtonUiState()

    object EnabledState : ReorderButtonUiState()

    object HiddenState : ReorderButtonUiState()
}
