package vendor.list.ui

/**
 * Callback with one parameterless method, invoked when an action happens.
 */
interface ActionCallback {
    fun onAction()
}
