package app.inputmode

import androidx.compose.runtime.mutableStateOf

class InputModeController(
    initialInputMode: InputMode,
    private val onRequestInputModeChange: (InputMode) -> Boolean
) : InputModeSource {

    /**
     * Backed by Compose state, so composables that read inputMode recompose on change.
     */
    private val inputModeState =
        mutableStateOf(initialInputMode)

    override val inputMode: InputMode
        get() = inputModeState.value

    fun setInputMode(mode: InputMode) {
        inputModeState.value = mode
    }

}
