/*
 * Declares one callback, onBackPressed, returning a Boolean to its caller.
 */
package chatroot

interface BackPressHandler {
    fun onBackPressed(): Boolean
}
