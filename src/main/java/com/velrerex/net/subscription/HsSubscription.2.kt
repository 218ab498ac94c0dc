package com.velrerex.net.subscription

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
    endDateBannerValue = bannerEndDateValue.orEmpty(),
    endDateBannerStatusValue = bannerStatusValue.orEmpty(),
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

    Subscription.SubscriptionStatus.ActiveStatus.statusId -> {
        Subscription.SubscriptionStatus.ActiveStatus
    }

    Subscription.SubscriptionStatus.ExpiredStatus.statusId -> {
        Subscription.SubscriptionStatus.ExpiredStatus
    }

    Subscription.SubscriptionStatus.DraftStatus.statusId -> {
        Subscription.SubscriptionStatus.DraftStatus
    }

    else -> Subscription.SubscriptionStatus.CustomStatus(statusId = this)
}

fun HsSubscription.toSubscriptionTextDetails() : SubscriptionMessage = SubscriptionMessage(
    message = message.orEmpty(),
    messageType = messageType.orEmpty(),
    successMessage = successMessage.orEmpty(),
    buttonText = statusValue.orEmpty(),
    confirmationMessage = confirmationMessage.orEmpty(),
    confirmationTitle = confirmationTitle.orEmpty(),
    endDateLabel = endDateLabel.orEmpty()
)

/**
 * A missing content block gives an empty benefitList, empty footer and header strings, and null
 * priceDetails and specialBenefit. durationDays falls back to 0 and selected to false. frequency,
 * price, originalPrice, title and currency pass through unchanged.
 */
fun HsSubscriptionPlan.toDomain(): Plan = Plan(
    durationDays = durationDays ?: 0,
    frequency = frequency,
    id = id(),
    price = price,
    originalPrice = originalPrice,
    title = title,
    currency = currency,
    description = content?.description.orEmpty(),
    benefitList = content?.benefits?.map { it.toDomain() } ?: listOf(),
    benefitTitle = content?.benefitTitle.orEmpty(),
    footerTitle = content?.footer?.title.orEmpty(),
    footerPlanTitle = content?.footer?.planTitle.orEmpty(),
    footerPlanDetail = content?.footer?.detail.orEmpty(),
    footerDescription = content?.footer?.description.orEmpty(),
    footerIconsList = content?.footer?.iconsList ?: listOf(),
    footerTermsUrl = content?.termsAndConditionUrl.orEmpty(),
    footerFaqUrl = content?.faqUrl.orEmpty(),
    headerBackgroundUrl = content?.header?.background.orEmpty(),
    selected = selected ?: false,
    priceDetails = content?.price?.toDomain(),
    contentDetail = content?.detail.orEmpty(),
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
    discounts = subscriptionDiscounts?.map { it.toDomain() } ?: emptyList(),
    paymentId = paymentId,
    autoRenew = autoRenew,
    currentPlan = plans?.toDomain(),
    textDetails = toSubscriptionTextDetails(),
    priceDetails = toSubscriptionPriceDetails(),
    promoCode = toPromoCode(),
    voucherTexts = initializeTexts?.toDomain(),
    newTerms = newTerms?.toDomain(),
    subscriptionStatusDetails = toManagePageDetails()
)

fun HsSubscriptionPlanContentBenefit.toDomain(): Benefit = Benefit(
    description = description,
    iconUrl = this.icon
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
    paymentText = paymentMessage,
    descriptionHeading = descriptionHeading.orEmpty(),
    bannerUrl = banner.orEmpty(),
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
    verifyButtonText = buttonApplyText.orEmpty(),
    continueButtonText = buttonContinue.orEmpty()
)

fun HsNewTermsSwimlane.toDomain(): DetailRow = DetailRow(
    label = key.orEmpty(),
    value = value.orEmpty(),
    isBold = bold ?: false
)

fun HsNewTermsButtons.toDomain(): ActionButton = ActionButton(
    title = title.orEmpty(),
    actionUrl = action.orEmpty()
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
