/*
 * Callbacks for setting a view's enabled state, with or without a message.
 */
package app.view

interface ViewStateListener {

    fun fillWith(enabled: Boolean, message: String)

    fun enableView(enable: Boolean)
}
