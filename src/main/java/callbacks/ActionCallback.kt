package callbacks

/**
 * A no-argument action, e.g. a click, handed to a view or popup.
 */
fun interface ActionCallback {
    fun onAction()
}
