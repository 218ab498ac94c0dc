/*
 * Holds the attributes of a subscription resource as a kotlinx-serializable value, and builds one
 * from an HsSubscription. Decoding maps the snake_case JSON keys onto camelCase properties. The
 * companion factory starts from a domain object instead and passes each property by name into a
 * new instance. Because the class implements jsonapi.Attributes, it can be used wherever that
 * interface is expected. Dates, prices, fees and savings stay as raw strings, and nothing here
 * parses them or handles currency.
 */
package com.velrerex.net.subscription

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName replaces the class name in the serial descriptor, and it is the
 * discriminator value when this type is serialized polymorphically. Every property is nullable and
 * defaults to null, so a JSON object with none of these keys still decodes into an instance with
 * all fields null. Three keys do not follow the plain camelCase pattern: end_date, start_date and
 * status become subscriptionEndDate, subscriptionStartDate and subscriptionStatus. A maintainer
 * reading JSON must look for the short key names, not the property names.
 */
@Serializable
@SerialName("Attributes_subscriptions")
data class Attributes_HsSubscription(
    @SerialName("auto_renew") val autoRenew: Boolean? = null,
    @SerialName("banner_end_date_value") val bannerEndDateValue: String? = null,
    @SerialName("banner_status_value") val bannerStatusValue: String? = null,
    val benefits: HsBenefits? = null,
    @SerialName("confirmation_message") val confirmationMessage: String? = null,
    @SerialName("confirmation_title") val confirmationTitle: String? = null,
    val currency: String? = null,
    @SerialName("end_date_label") val endDateLabel: String? = null,
    @SerialName("expires_on_label") val expiresOnLabel: String? = null,
    @SerialName("expires_on_value") val expiresOnValue: String? = null,
    @SerialName("initialize_texts") val initializeTexts: HsInitializeTexts? = null,
    @SerialName("manage_action_label") val manageActionLabel: String? = null,
    val message: String? = null,
    @SerialName("message_type") val messageType: String? = null,
    @SerialName("monthly_fee") val monthlyFee: String? = null,
    @SerialName("monthly_fee_label") val monthlyFeeLabel: String? = null,
    @SerialName("new_terms") val newTerms: HsNewTerms? = null,
    @SerialName("payment_details_title") val paymentDetailsTitle: String? = null,
    @SerialName("payment_id") val paymentId: String? = null,
    @SerialName("plan_details_title") val planDetailsTitle: String? = null,
    @SerialName("plan_price") val planPrice: String? = null,
    @SerialName("plan_type") val planType: String? = null,
    @SerialName("plan_type_label") val planTypeLabel: String? = null,
    val price: String? = null,
    @SerialName("savings_amount_currency") val savingsAmountCurrency: String? = null,
    @SerialName("savings_amount_label") val savingsAmountLabel: String? = null,
    @SerialName("savings_amount_subtitle") val savingsAmountSubtitle: String? = null,
    @SerialName("savings_amount_value") val savingsAmountValue: String? = null,
    @SerialName("status_label") val statusLabel: String? = null,
    @SerialName("status_value") val statusValue: String? = null,
    @SerialName("end_date") val subscriptionEndDate: String? = null,
    @SerialName("start_date") val subscriptionStartDate: String? = null,
    @SerialName("status") val subscriptionStatus: String? = null,
    @SerialName("success_message") val successMessage: String? = null,
    @SerialName("error_message") val errorMessage: String? = null,
    @SerialName("resume_title") val resumeTitle: String? = null,
    @SerialName("resume_message") val resumeMessage: String? = null,
    @SerialName("total_discount") val totalDiscount: String? = null
) : Attributes {

    // The companion lets callers build an instance from the type itself, as
    // Attributes_HsSubscription.fromOriginalObject(subscription), with no instance needed first.
    companion object {
        /**
         * Sets all 38 constructor parameters from the same-named properties of originalObject,
         * using named arguments, so their order does not matter. Every parameter has a null
         * default, so a property left out of this list would still compile and would quietly stay
         * null. A new field therefore has to be added both to the constructor and to this call.
         * The nested benefits, initializeTexts and newTerms values are passed with the same types,
         * with no conversion.
         */
        fun fromOriginalObject(originalObject: HsSubscription): Attributes_HsSubscription =
            Attributes_HsSubscription(
                autoRenew = originalObject.autoRenew,
                bannerEndDateValue = originalObject.bannerEndDateValue,
                bannerStatusValue = originalObject.bannerStatusValue,
                benefits = originalObject.benefits,
                confirmationMessage = originalObject.confirmationMessage,
                confirmationTitle = originalObject.confirmationTitle,
                currency = originalObject.currency,
                endDateLabel = originalObject.endDateLabel,
                expiresOnLabel = originalObject.expiresOnLabel,
                expiresOnValue = originalObject.expiresOnValue,
                initializeTexts = originalObject.initializeTexts,
                manageActionLabel = originalObject.manageActionLabel,
                message = originalObject.message,
                messageType = originalObject.messageType,
                monthlyFee = originalObject.monthlyFee,
                monthlyFeeLabel = originalObject.monthlyFeeLabel,
                newTerms = originalObject.newTerms,
                paymentDetailsTitle = originalObject.paymentDetailsTitle,
                paymentId = originalObject.paymentId,
                planDetailsTitle = originalObject.planDetailsTitle,
                planPrice = originalObject.planPrice,
                planType = originalObject.planType,
                planTypeLabel = originalObject.planTypeLabel,
                price = originalObject.price,
                savingsAmountCurrency = originalObject.savingsAmountCurrency,
                savingsAmountLabel = originalObject.savingsAmountLabel,
                savingsAmountSubtitle = originalObject.savingsAmountSubtitle,
                savingsAmountValue = originalObject.savingsAmountValue,
                statusLabel = originalObject.statusLabel,
                statusValue = originalObject.statusValue,
                subscriptionEndDate = originalObject.subscriptionEndDate,
                subscriptionStartDate = originalObject.subscriptionStartDate,
                subscriptionStatus = originalObject.subscriptionStatus,
                successMessage = originalObject.successMessage,
                errorMessage = originalObject.errorMessage,
                resumeTitle = originalObject.resumeTitle,
                resumeMessage = originalObject.resumeMessage,
                totalDiscount = originalObject.totalDiscount
            )
    }
}
