package cw

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Asks the user to confirm: its title, a button with the action's text that calls onConfirm and
 * closes, and a cancel button that only closes.
 */
class ConfirmationDialog : DialogFragment() {

    private var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(KEY_TITLE))
            .setPositiveButton(requireArguments().getString(KEY_ACTION)) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_ACTION = "KEY_ACTION"

        fun newInstance(title: String, action: String, onConfirm: () -> Unit): ConfirmationDialog =
            ConfirmationDialog().apply {
                arguments = bundleOf(KEY_TITLE to title, KEY_ACTION to action)
                this.onConfirm = onConfirm
            }
    }
}
