/*
 * A fun interface, so a lambda can handle a star click with no arguments.
 */
package app.feedback.ui

fun interface OnStarClickListener {
    fun onStarClicked()
}
