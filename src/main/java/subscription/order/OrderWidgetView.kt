/*
 * Display contract for the order widget: loading flag, active order details, and reward and
 * order-state resources.
 */
package subscription.order

import app.rewards.loyalty.LoyaltyAction
import app.util3.Resource

interface OrderWidgetView {
    fun setLoading(isLoading: Boolean)
    fun showActiveOrder(state: OrderWidgetState.Active)

    fun loadRewards(rewards: Resource<LoyaltyAction>)

    fun loadOrderState(orderState: Resource<LoyaltyAction>)

}
