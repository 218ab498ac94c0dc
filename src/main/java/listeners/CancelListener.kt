package listeners

/**
 * Host of a popup told that the negative button was pressed; code is the popup's request code.
 */
interface CancelListener {
    fun onNegativeAction(code: Int)
}
