/*
 * Declares the single entry point for reaching the subscription component.
 */
package app.api

interface ComponentProvider {
    fun getSubscriptionComponent(): SubscriptionComponent
}
