package callbacks

/**
 * A no-argument event notification, e.g. a dismiss or an outside touch.
 */
fun interface EventCallback {
    fun onEvent()
}
