/*
 * A fun interface through which a lambda receives a changed integer index.
 */
package app.feedback.ui

fun interface IndexCallback {
    fun onIndexChanged(index: Int)
}
