package app.cart4

import app.ui.binding2.InfoMessageBinding

/**
 * Shows a one-line informational message (icon and text) in an info_message layout.
 */
class InfoMessagePresenter(private val binding: InfoMessageBinding) {

    fun show(text: String) {
        binding.infoMessage.text = text
    }
}
