package com.velrerex.net.subscription

import app.annotation.TypeMarker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources.Identifiable
import subscription.model.ActionButton
import subscription.model.Benefit
import subscription.model.DetailRow
import subscription.model.NewTerms
import subscription.model.Plan
import subscription.model.PlanPrice
import subscription.model.PriceDetails
import subscription.model.PromoCode
import subscription.model.Subscription
import subscription.model.SubscriptionMessage
import subscription.model.SubscriptionPlanTexts
import subscription.model.SubscriptionStatusDetails
import subscription.model.VoucherInfo
import subscription.model.VoucherTexts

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
    @SerialName("error_message")
    val errorMessage: String? = null,
    @SerialName("resume_title")
    val resumeTitle: String? = null,
    @SerialName("resume_message")
    val resumeMessage: String? = null,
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
    val subscriptionDiscounts: List<HsSubscriptionDiscount>? = null
) : Identifiable()

/**
 * A missing autoApplied is treated as false, and a missing text field becomes an empty string.
 */
fun HsSubscriptionDiscount.toDomain() = VoucherInfo(
    title = title.orEmpty(),
    titleEn = titleEn.orEmpty(),
    detail = detail.orEmpty(),
    detailEn = detailEn.orEmpty(),
    couponCode = couponCode.orEmpty(),
    amount = amount.orEmpty(),
    currency = currency.orEmpty(),
    autoApplied = autoApplied ?: false
)

/**
 * The banner values are read from bannerEndDateValue and bannerStatusValue.
 */
fun HsSubscription.toManagePageDetails() = SubscriptionStatusDetails(
    statusLabel = statusLabel.orEmpty(),
    statusValue = statusValue.orEmpty(),
    planDetailsTitle = planDetailsTitle.orEmpty(),
    paymentDetailsTitle = paymentDetailsTitle.orEmpty(),
    planTypeLabel = planTypeLabel.orEmpty(),
    planType = planType.orEmpty(),
    monthlyFeeLabel = monthlyFeeLabel.orEmpty(),
    monthlyFee = monthlyFee.orEmpty(),
    expiresOnLabel = expiresOnLabel.orEmpty(),
    expiresOnValue = expiresOnValue.orEmpty(),
    bannerEndDateValue = bannerEndDateValue.orEmpty(),
    bannerStatusValue = bannerStatusValue.orEmpty(),
    savingsAmountLabel = savingsAmountLabel.orEmpty(),
    savingsAmountValue = savingsAmountValue.orEmpty(),
    savingsAmountCurrency = savingsAmountCurrency.orEmpty(),
    savingsAmountSubtitle = savingsAmountSubtitle.orEmpty(),
    manageActionLabel = manageActionLabel.orEmpty()
)

/**
 * Returns null unless both benefits and appleTv are present. Once present, each missing field
 * becomes an empty string.
 */
fun HsSubscription.toPromoCode(): PromoCode? = benefits?.appleTv?.let { appleTv ->
    PromoCode(
        code = appleTv.code.orEmpty(),
        codeUrl = appleTv.codeUrl.orEmpty(),
        title = appleTv.title.orEmpty(),
        icon = appleTv.icon.orEmpty(),
        description = appleTv.description.orEmpty()
    )
}

fun HsSubscription.toSubscriptionPriceDetails(): PlanPrice = PlanPrice(
    planPrice = planPrice.orEmpty(),
    price = price.orEmpty(),
    totalDiscount = totalDiscount.orEmpty(),
    currency = currency.orEmpty()
)

/**
 * Each known status is matched by its statusId and the first matching branch wins. Any other
 * value, including an unknown server string, is kept as a CustomStatus that carries the raw value,
 * so a new status never fails the mapping.
 */
fun String?.toSubscriptionStatus(): Subscription.SubscriptionStatus = when (this) {

    // The receiver is compared by equality against each object's statusId. For example, a value
    // equal to ActiveStatus.statusId returns the ActiveStatus singleton, while an unmatched value
    // such as "paused" falls through to CustomStatus(id = "paused").
    Subscription.SubscriptionStatus.ActiveStatus.statusId -> {
        // The shared singleton is returned instead of a new instance, so callers can compare the
        // result by identity or match it in a when.
        Subscription.SubscriptionStatus.ActiveStatus
    }

    // Same equality test as above, against ExpiredStatus.statusId. A matching string yields the
    // ExpiredStatus singleton.
    Subscription.SubscriptionStatus.ExpiredStatus.statusId -> {
        Subscription.SubscriptionStatus.ExpiredStatus
    }

    // DraftStatus is the last known status checked before the fallback. Adding a new known status
    // means adding a branch here, or its string keeps arriving as a CustomStatus.
    Subscription.SubscriptionStatus.DraftStatus.statusId -> {
        // A null receiver reaches this point only if no statusId equals null. In that case the
        // else branch builds a CustomStatus with an empty id, because orEmpty turns the null into
        // "".
        Subscription.SubscriptionStatus.DraftStatus
    }

    else -> Subscription.SubscriptionStatus.CustomStatus(id = this.orEmpty())
}

/**
 * The same statusValue source also feeds toManagePageDetails, so both the message block and the
 * manage page show the identical status text. Every field of the result is non-null, and each
 * absent key becomes an empty string.
 */
fun HsSubscription.toSubscriptionTextDetails() : SubscriptionMessage = SubscriptionMessage(
    message = message.orEmpty(),
    messageType = messageType.orEmpty(),
    successMessage = successMessage.orEmpty(),
    statusValue = statusValue.orEmpty(),
    confirmationMessage = confirmationMessage.orEmpty(),
    confirmationTitle = confirmationTitle.orEmpty(),
    endDateLabel = endDateLabel.orEmpty(),
    errorMessage = errorMessage.orEmpty(),
    resumeTitle = resumeTitle.orEmpty(),
    resumeMessage = resumeMessage.orEmpty()
)

/**
 * A missing content block gives an empty benefitList, empty footer and header strings, and null
 * priceDetails and specialBenefit. durationDays falls back to 0 and selected to false. frequency,
 * price, originalPrice, title and currency pass through unchanged.
 */
fun HsSubscriptionPlan.toDomain(): Plan = Plan(
    durationInDays = durationDays ?: 0,
    frequency = frequency,
    planId = id(),
    planPrice = price,
    planOriginalPrice = originalPrice,
    planTitle = title,
    planCurrency = currency,
    planDescription = content?.description.orEmpty(),
    benefits = content?.benefits?.map { it.toDomain() } ?: listOf(),
    benefitTitle = content?.benefitTitle.orEmpty(),
    favouriteTitle = content?.footer?.title.orEmpty(),
    favouritePlanTitle = content?.footer?.planTitle.orEmpty(),
    favouriteDetail = content?.footer?.detail.orEmpty(),
    favouriteDescription = content?.footer?.description.orEmpty(),
    favouriteIcons = content?.footer?.iconsList ?: listOf(),
    termsAndConditionUrl = content?.termsAndConditionUrl.orEmpty(),
    faqUrl = content?.faqUrl.orEmpty(),
    headerBackground = content?.header?.background.orEmpty(),
    selected = selected ?: false,
    priceDetails = content?.price?.toDomain(),
    detail = content?.detail.orEmpty(),
    highlight = content?.highlight.orEmpty(),
    specialBenefit = content?.specialBenefit?.toDomain()
)

/**
 * status, textDetails, priceDetails and subscriptionStatusDetails are always built, falling back
 * to empty strings. currentPlan, promoCode, voucherTexts and newTerms stay null when their source
 * is absent.
 */
fun HsSubscription.toDomain() = Subscription(
    endDate = subscriptionEndDate,
    startDate = subscriptionStartDate,
    id = id(),
    status = subscriptionStatus.toSubscriptionStatus(),
    offersApplied = subscriptionDiscounts?.map { it.toDomain() } ?: emptyList(),
    paymentId = paymentId,
    autoRenew = autoRenew,
    plan = plans?.toDomain(),
    textDetails = toSubscriptionTextDetails(),
    priceDetails = toSubscriptionPriceDetails(),
    promoCode = toPromoCode(),
    initializeText = initializeTexts?.toDomain(),
    newTerms = newTerms?.toDomain(),
    managePageDetails = toManagePageDetails()
)

/**
 * Neither field is defaulted, so a null description or icon from the payload reaches Benefit
 * unchanged. Plan.benefits is built by mapping each entry through this function in source order.
 */
fun HsSubscriptionPlanContentBenefit.toDomain(): Benefit = Benefit(
    description = description,
    icon = this.icon
)

/**
 * Only descriptionHeading, banner and bannerLink are defaulted to empty strings. Every other field
 * keeps its source value, null included.
 */
fun HsCashback.toDomain(): SubscriptionPlanTexts = SubscriptionPlanTexts(
    label = label,
    labelShort = labelShort,
    logo = logo,
    logoShort = logoShort,
    savings = savings,
    description = description,
    descriptionShort = descriptionShort,
    descriptionLinkText = descriptionLinkText,
    header = header,
    paymentMessage = paymentMessage,
    descriptionHeading = descriptionHeading.orEmpty(),
    banner = banner.orEmpty(),
    bannerLink = bannerLink.orEmpty()
)

/**
 * Only highlight is defaulted. cashback is null when the source has none.
 */
fun HsSubscriptionPlanContentPrice.toDomain(): PriceDetails = PriceDetails(
    title = this.title,
    monthly = this.monthly,
    description = this.description,
    label = this.label,
    frequency = this.frequency,
    highlight = this.highlight.orEmpty(),
    cashback = this.cashback?.toDomain()
)

fun HsInitializeTexts.toDomain() : VoucherTexts = VoucherTexts(
    headerText = headerText.orEmpty(),
    voucherHeaderText = voucherHeaderText.orEmpty(),
    voucherDescriptionText = voucherDescriptionText.orEmpty(),
    autoApplyText = autoApplyText.orEmpty(),
    buttonApplyText = buttonApplyText.orEmpty(),
    buttonContinueText = buttonContinue.orEmpty()
)

/**
 * A swimlane row with no bold flag is rendered as not bold, because a null bold becomes false. A
 * missing key or value becomes an empty string, so each row always has both a label and a value.
 */
fun HsNewTermsSwimlane.toDomain(): DetailRow = DetailRow(
    key = key.orEmpty(),
    value = value.orEmpty(),
    bold = bold ?: false
)

/**
 * The action string is copied as-is, with only a null replaced by an empty string. Whatever reads
 * ActionButton therefore receives "" for a button whose action the server left out.
 */
fun HsNewTermsButtons.toDomain(): ActionButton = ActionButton(
    title = title.orEmpty(),
    action = action.orEmpty()
)

/**
 * Null swimlane or button lists become empty lists, and the mapped items keep the source order.
 */
fun HsNewTerms.toDomain(): NewTerms = NewTerms(
    variation = variation.orEmpty(),
    message = message.orEmpty(),
    logo = logo.orEmpty(),
    title = title.orEmpty(),
    swimlanes = swimlanes?.map { it.toDomain() } ?: emptyList(),
    buttons = buttons?.map { it.toDomain() } ?: emptyList()
)
