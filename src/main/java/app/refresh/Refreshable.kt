/*
 * Declares one action, refresh, which takes no input and returns nothing.
 */
package app.refresh

interface Refreshable {
    fun refresh()
}
