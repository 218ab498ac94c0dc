package dialogs

import listeners.PositiveActionListener

/**
 * Host of a dialog (activity or fragment) told which way the dialog was closed; the code is the
 * request code the dialog was shown with. Only the positive action must be handled.
 */
interface DialogActionListener : PositiveActionListener {
    fun onNegativeDialogAction(code: Int) {}

    fun onDismissDialogAction(code: Int) {}
}
