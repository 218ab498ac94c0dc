/*
 * Helpers that turn subscription model data into values ready for display: formatted end dates for
 * text templates, voucher names, status checks, and data for the price-change dialog and the
 * benefit views. The price-change data comes from the optional newTerms. Private helpers map its
 * detail rows and choose button titles by matching action strings.
 */
package subscription.ui

import app.helpers.AppUtils
import com.velrerex.subscription.benefits.SubscriptionBenefitView
import com.velrerex.subscription.screens.dialogs.HPlusPriceChangeDialog
import subscription.model.DetailRow
import subscription.model.NewTerms
import subscription.model.PromoCode
import subscription.model.Subscription
import subscription.model.VoucherInfo

/**
 * Converts an ISO-style UTC timestamp pattern to day/month/year. A null end date gives an empty
 * string.
 */
fun formatEndDate(endDate: String?): String =
    endDate?.let { AppUtils.convertDateFormat(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", false) }
        .orEmpty()

/**
 * Every occurrence of the placeholder is replaced. A null end date therefore removes the
 * placeholder and leaves nothing in its place.
 */
fun replaceEndDate(targetText: String, endDate: String?): String =
    targetText.replace("[[end_date]]", formatEndDate(endDate))

fun Subscription.firstItem(): VoucherInfo? {
    // null when no offer is applied, which callers check.
    return offersApplied.firstOrNull()
}

/**
 * When newTerms is null, the title, logo and confirm text are empty, the details list is empty,
 * the cancel button is null and the resume flag is false.
 */
internal fun Subscription.toPriceChangeDialogData(): HPlusPriceChangeDialog.PriceChangeData =
    HPlusPriceChangeDialog.PriceChangeData(
        title = this.newTerms?.title ?: "",
        logoUrl = newTerms?.logo ?: "",
        details = newTerms?.swimlanes?.mapPlanItems().orEmpty(),
        cancelSubscriptionButton = newTerms?.findCancelMessage(),
        confirmButton = newTerms?.findResumeMessage() ?: "",
        isResumeSubscriptionAction = newTerms?.hasResumeOption() ?: false
    )

/**
 * An empty coupon code falls back to the title.
 */
fun VoucherInfo.displayName(): String =
    couponCode.ifEmpty { title }

/**
 * True only for ActiveStatus; every other status gives false.
 */
fun Subscription.isPendingState(): Boolean =
    this.status is Subscription.SubscriptionStatus.ActiveStatus

/**
 * A missing autoRenew value counts as off.
 */
fun Subscription.isAutoRenewEnabled(): Boolean =
    this.autoRenew ?: false

/**
 * True for an ActiveStatus subscription whose auto-renew is off or unknown.
 */
fun Subscription.isPendingAutoRenewOff(): Boolean =
    isPendingState() && !isAutoRenewEnabled()

fun Subscription.isCancelled(): Boolean =
    this.status is Subscription.SubscriptionStatus.ExpiredStatus

fun PromoCode.toBenefitItem(): SubscriptionBenefitView.BenefitViewData = SubscriptionBenefitView.BenefitViewData(
    benefitImageUrl = icon,
    benefitDescription = description,
    benefitTitle = title,
    targetUrl = codeUrl,
)

private fun List<DetailRow>.mapPlanItems(): List<HPlusPriceChangeDialog.PriceChangeData.PriceChangeDetail> =
    map { row -> HPlusPriceChangeDialog.PriceChangeData.PriceChangeDetail(row.key, row.value, row.bold) }

/**
 * Takes the first CANCEL button, or null if there is none, and that null is passed on as the
 * cancel button.
 */
private fun NewTerms.findCancelMessage(): String? =
    buttons.find { it.action == "CANCEL" }?.title

/**
 * A NOTHING button supplies the confirm title, but hasResumeOption still reports false for it, so
 * the dialog is not flagged as a resume action.
 */
private fun NewTerms.findResumeMessage(): String? =
    buttons.find { it.action == "RESUME" || it.action == "NOTHING" }?.title

private fun NewTerms.hasResumeOption(): Boolean =
    buttons.any { it.action == "RESUME" }
