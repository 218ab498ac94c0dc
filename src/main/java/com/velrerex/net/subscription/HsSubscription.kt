package com.velrerex.net.subscription

import app.annotation.TypeMarker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources.Identifiable

@Serializable
@TypeMarker(type = "subscriptions")
data class HsSubscription(
    @SerialName("end_date")
    val subscriptionEndDate: String? = null,
    @SerialName("start_date")
    val subscriptionStartDate: String? = null,
    @SerialName("status")
    val subscriptionStatus: String? = null,
    @SerialName("payment_id")
    val paymentId: String? = null,
    @SerialName("auto_renew")
    val autoRenew: Boolean? = null,
    @SerialName("status_value")
    val statusValue: String? = null,
    @SerialName("end_date_label")
    val endDateLabel: String? = null,
    @SerialName("message")
    val message: String? = null,
    @SerialName("message_type")
    val messageType: String? = null,
    @SerialName("confirmation_title")
    val confirmationTitle: String? = null,
    @SerialName("confirmation_message")
    val confirmationMessage: String? = null,
    @SerialName("success_message")
    val successMessage: String? = null,
    @SerialName("plan_price")
    val planPrice: String? = null,
    @SerialName("price")
    val price: String? = null,
    @SerialName("total_discount")
    val totalDiscount: String? = null,
    @SerialName("currency")
    val currency: String? = null,

    @SerialName("benefits")
    val benefits: HsBenefits? = null,
    @SerialName("initialize_texts")
    val initializeTexts: HsInitializeTexts? = null,
    @SerialName("new_terms")
    val newTerms: HsNewTerms? = null,

    @SerialName("status_label")
    val statusLabel: String? = null,
    @SerialName("plan_details_title")
    val planDetailsTitle: String? = null,
    @SerialName("payment_details_title")
    val paymentDetailsTitle: String? = null,
    @SerialName("plan_type_label")
    val planTypeLabel: String? = null,
    @SerialName("plan_type")
    val planType: String? = null,
    @SerialName("monthly_fee_label")
    val monthlyFeeLabel: String? = null,
    @SerialName("monthly_fee")
    val monthlyFee: String? = null,
    @SerialName("expires_on_label")
    val expiresOnLabel: String? = null,
    @SerialName("expires_on_value")
    val expiresOnValue: String? = null,
    @SerialName("banner_end_date_value")
    val bannerEndDateValue: String? = null,
    @SerialName("banner_status_value")
    val bannerStatusValue: String? = null,
    @SerialName("savings_amount_label")
    val savingsAmountLabel: String? = null,
    @SerialName("savings_amount_value")
    val savingsAmountValue: String? = null,
    @SerialName("savings_amount_currency")
    val savingsAmountCurrency: String? = null,
    @SerialName("savings_amount_subtitle")
    val savingsAmountSubtitle: String? = null,
    @SerialName("manage_action_label")
    val manageActionLabel: String? = null,

    val plans: HsSubscriptionPlan? = null,
    val subscriptionDiscounts: List<HsSubscriptionDiscount>?
) : Identifiable()
