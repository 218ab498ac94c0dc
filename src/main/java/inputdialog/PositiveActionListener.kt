package inputdialog

/**
 * Host of an input popup told that the positive button was pressed, with the popup's request code
 * and the text the user typed.
 */
interface PositiveActionListener {
    fun onPositiveDialogAction(requestCode: Int, input: CharSequence)
}
