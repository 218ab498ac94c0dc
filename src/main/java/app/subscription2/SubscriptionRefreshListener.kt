/*
 * Declares a single callback for asking a listener to refresh.
 */
package app.subscription2

interface SubscriptionRefreshListener {
    fun refresh()
}
