/*
 * Serializable snapshot of a user's subscription: status, dates kept as nullable strings, applied
 * vouchers, plan, texts, prices and optional promo, terms and manage-page details.
 */
package subscription.model

import java.io.Serializable

class Subscription(
    val endDate: String?,
    private val startDate: String?,
    private val id: String,
    val status: SubscriptionStatus,
    val offersApplied: List<VoucherInfo>,
    val paymentId: String?,
    val autoRenew: Boolean?,
    val plan: Plan?,
    val textDetails: SubscriptionMessage,
    val priceDetails: PlanPrice,
    val promoCode: PromoCode?,
    val initializeText: VoucherTexts?,
    val newTerms: NewTerms?,
    val managePageDetails: SubscriptionStatusDetails?
) : Serializable {

    /**
     * Status is either one of three fixed singletons or a CustomStatus carrying any other id.
     */
    sealed class SubscriptionStatus(val statusId: String) : Serializable {

        object ActiveStatus : SubscriptionStatus(statusId = "ACTIVE")
        object ExpiredStatus : SubscriptionStatus(statusId = "EXPIRED")
        object DraftStatus : SubscriptionStatus(statusId = "DRAFT")
        /**
         * CustomStatus has no equals, so two instances with the same id match only by comparing
         * statusId.
         */
        class CustomStatus(id: String) : SubscriptionStatus(statusId = id)
    }
}
