/*
 * Lets an order status view request the animation for a state key.
 */
package app.orderstatus

interface OrderStatusCallbacks {
    fun onAnimationRequested(stateKey: String)
}
