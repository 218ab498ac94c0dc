/*
 * Implemented by the application object to hand out the subscription component.
 */
package subscription.inject

interface SubscriptionComponentProvider {
    fun getComponent(): SubscriptionComponent

}
