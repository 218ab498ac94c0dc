/*
 * Single-method callback for a header back press, usable as a lambda.
 */
package app.subscription.ui

fun interface HeaderBackListener {

    fun onHeaderBackPressed()
}
