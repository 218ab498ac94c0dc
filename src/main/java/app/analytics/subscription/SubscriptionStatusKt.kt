/*
 * Turns a subscription status into the two-value label sent with analytics events: ActiveStatus
 * gives Active, and every other status gives Expired.
 */
package app.analytics.subscription

import subscription.model.Subscription.SubscriptionStatus

private const val SUBSCRIPTION_STATUS_ACTIVE = "Active"
private const val SUBSCRIPTION_STATUS_EXPIRED = "Expired"

fun SubscriptionStatus.toStatusLabel(): String {
    val isActive = this is SubscriptionStatus.ActiveStatus
    return if (isActive) SUBSCRIPTION_STATUS_ACTIVE else SUBSCRIPTION_STATUS_EXPIRED
}
