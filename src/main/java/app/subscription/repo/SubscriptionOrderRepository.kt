/*
 * Declares the subscription order calls, each returning one RxJava Single: a first-order campaign,
 * dialog content for an OrderSummary, refreshed banner dialog content, and the subscription
 * status.
 */
package app.subscription.repo

import io.reactivex.Single
import subscription.model.Campaign
import subscription.model.DialogContent
import subscription.model.OrderSummary
import subscription.model.Subscription

interface SubscriptionOrderRepository {
    fun getSubscriptionFirstOrder(): Single<Campaign>

    fun getCheckout(request: OrderSummary): Single<DialogContent>

    fun fetchAndUpdateSubscription(): Single<DialogContent>

    fun getBannerState(): Single<Subscription.SubscriptionStatus>

}
