/*
 * A fun interface, so a lambda can serve as a no-argument action callback.
 */
package app.feedback.ui

fun interface ActionCallback {
    fun onActionTriggered()
}
