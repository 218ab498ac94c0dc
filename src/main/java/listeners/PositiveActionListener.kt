package listeners

/**
 * Host of a popup (activity or target fragment) told that the positive button was pressed; code is
 * the request code the popup was shown with.
 */
interface PositiveActionListener {
    fun onPositiveDialogAction(code: Int)
}
