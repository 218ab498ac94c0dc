/*
 * Implements Compose's InputModeManager by holding the current mode in snapshot state, so readers
 * of inputMode recompose when setInputMode changes it. Requests are not applied here; they go to
 * the callback, whose answer is returned.
 */
package app.inputmode

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager

class InputModeController(
    initialInputMode: InputMode,
    private val onRequestInputModeChange: (InputMode) -> Boolean
) : InputModeManager {

    private val inputModeState =
        mutableStateOf(initialInputMode)

    override val inputMode: InputMode
        get() = inputModeState.value

    fun setInputMode(mode: InputMode) {
        inputModeState.value = mode
    }

    /** The owner decides whether the change is allowed and applies it through setInputMode. */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun requestInputMode(inputMode: InputMode): Boolean =
        onRequestInputModeChange(inputMode)

}
