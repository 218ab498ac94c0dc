package subscription

import subscription.model.Subscription

/**
 * This data will be used to display the fields in manage subscription UI
 */

internal data class ManageSubscriptionInfoUiModel(
    val status: Subscription.SubscriptionStatus,
    val expiryDate: String?,
    val plan: String,
    val isCancelled: Boolean,
    val endDateLabel: String,
    val statusValue: String,
)
