/*
 * Serializable display strings for a subscription's status screen, mostly grouped as label and
 * value pairs; none is nullable.
 */
package subscription.model

import java.io.Serializable

data class SubscriptionStatusDetails(
        val statusLabel: String,
        val statusValue: String,
        val planDetailsTitle: String,
        val paymentDetailsTitle: String,
        val planTypeLabel: String,
        val planType: String,
        val monthlyFeeLabel: String,
        val monthlyFee: String,
        val expiresOnLabel: String,
        val expiresOnValue: String,
        val bannerEndDateValue: String,
        val bannerStatusValue: String,
        val savingsAmountLabel: String,
        val savingsAmountValue: String,
        val savingsAmountCurrency: String,
        val savingsAmountSubtitle: String,
        val manageActionLabel: String
): Serializable
