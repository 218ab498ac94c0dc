/*
 * A single callback, onRetry, for retrying rewards work.
 */
package app.controllers

interface RewardsRetryListener {

    fun onRetry()

}
