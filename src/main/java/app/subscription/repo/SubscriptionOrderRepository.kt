package app.subscription.repo

import subscription.model.Campaign3
import subscription.model.DialogContent
import subscription.model.ShopSponsoringPlacement2
import subscription.model.Subscription
import z51.w_2

/**
 * Order-related subscription calls: first-order campaign, checkout banner, banner refresh and
 * banner status.
 */
interface SubscriptionOrderRepository {
    fun getSubscriptionFirstOrder(): w_2<Campaign3>

    fun getCheckout(request: ShopSponsoringPlacement2): w_2<DialogContent>

    /**
     * Also stores the fetched banner in SubscriptionPrefs.
     */
    fun fetchAndUpdateSubscription(): w_2<DialogContent>

    fun getBannerState(): w_2<Subscription.SubscriptionStatus>

}
