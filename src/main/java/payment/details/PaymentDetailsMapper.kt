/*
 * Turns server payment detail items into display rows, choosing a builder by A/B group.
 * VARIATION_1 gets richer rows with memos, a discount colour and tracking events, and any other
 * group gets plain legacy rows. Both builders resolve label and value styles through one style
 * table, pick an icon by key, format the amount to a fixed number of decimals, and wrap the rows
 * with the currency. The richer path renders server message bindings into styled spannable text
 * and pairs memos with show or click events for order total and delivery fee rows.
 */
package payment.details

import android.graphics.Typeface
import android.text.Spannable
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import app.flags.AbTestGroup
import app.util3.SourceSpannableString
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.PaymentDetailItem
import com.velrerex.android.web.v6.io.model.PaymentDetailItem.LegacyMessage
import com.velrerex.android.web.v6.io.model.PaymentDetailItem.LegacyMessage.LegacyDetail
import tracking.ShopEventTracker
import java.math.BigDecimal
import java.util.Locale

class PaymentDetailsMapper(
    private val variation: AbTestGroup,
    private val currency: String
) {
    /**
     * VARIATION_1 callers must pass a non-null analyticsPayload, because it is asserted non-null
     * there. A null isHsPlus counts as false.
     */
    fun map(
        hideCurrency: Boolean,
        precision: Int,
        analyticsPayload: ShopEventTracker.ShopDetailsInfo? = null,
        items: List<PaymentDetailItem>,
        isHsPlus: Boolean? = false,
        isJokerV2: Boolean = false
    ): PaymentDetailsUiModel =
        if (variation == AbTestGroup.VARIATION_1)
            buildItems(hideCurrency, precision, analyticsPayload!!, items, isHsPlus == true, isJokerV2)
        else buildLegacyItems(hideCurrency, precision, items, isHsPlus == true)

    private fun buildLegacyItems(
        hideCurrency: Boolean,
        precision: Int,
        items: List<PaymentDetailItem>,
        isHsPlus: Boolean
    ): PaymentDetailsUiModel {
        val result = mutableListOf<PaymentDetailItemUiModel>()

        // Drops discount rows whose amount is exactly zero. The amount goes through its string
        // form into BigDecimal, so 0.0 and -0.0 compare equal to zero while 0.01 stays.
        items
            .filterNot { it.key == "discount" && BigDecimal(it.amount.toString()).compareTo(BigDecimal.ZERO) == 0 }
            .forEach { item ->
                val labelSpec = resolveStyle(item.labelStyle)
                val valueSpec = resolveStyle(item.valueStyle)

                val displayAmount = when {
                    // In the legacy layout only the total row shows its discounted amount, and
                    // other rows keep amount.
                    isTotal(item) && item.amountDiscounted != null -> item.amountDiscounted
                    else -> item.amount
                }
                // Non-delivery rows get their key's icon, and only joker has one. Delivery fee
                // rows show the delivery icon only for HsPlus users or subscription-tagged rows.
                val icon = when {
                    !isDeliveryFees(item.key) -> resolveIcon(item.key)
                    isHsPlus || item.tag == "subscription" -> resolveIcon(item.key)
                    else -> null
                }

                result.add(
                    PaymentDetailItemUiModel(
                        label = item.label,
                        labelIcon = icon,
                        labelTextStyle = labelSpec.textStyle,
                        labelTextColor = labelSpec.colorResId,
                        amount = formatAmount(precision, displayAmount),
                        originalAmount = displayAmount,
                        amountTextStyle = valueSpec.textStyle,
                        amountTextColor = valueSpec.colorResId,
                        currencyTextColor = valueSpec.colorResId,
                        hideCurrency = hideCurrency,
                        tooltipMemo = null,
                        savingMemo = null,
                        savingMemoColorOverride = null,
                        showEvent = null,
                        clickEvent = null
                    )
                )
            }

        // Legacy rows carry no analytics payload, so the model keeps its null default.
        return PaymentDetailsUiModel(currency, paymentDetailItemsUiModelList = result)
    }

    private fun buildItems(
        hideCurrency: Boolean,
        precision: Int,
        analyticsPayload: ShopEventTracker.ShopDetailsInfo,
        items: List<PaymentDetailItem>,
        isHsPlus: Boolean,
        isJokerV2: Boolean
    ): PaymentDetailsUiModel {
        val result = mutableListOf<PaymentDetailItemUiModel>()
        // Records whether any row is a joker row, which lets a delivery fee row borrow the joker
        // icon below.
        val hasJoker = items.firstOrNull { it.key == "joker" } != null
        // Every discount row is dropped here whatever its amount, unlike the legacy path.
        items.filter { item -> item.key != "discount" }.forEach { item ->
            val labelSpec = resolveStyle(item.labelStyle)
            // A wallet balance row looks up its value style with a _wallet suffix, e.g. bold
            // becomes bold_wallet and shows green.
            val valueSpec = resolveStyle(resolveWalletKey(item))
            val isTotalItem = isTotal(item)
            val discountMemo = buildDiscountMemo(item.messages)
            val tooltipMemo = buildTooltipMemo(item.messages)

            // Every row, not only the total, shows its discounted amount when one is present.
            val displayAmount = item.amountDiscounted ?: item.amount

            val icon = when {
                !isDeliveryFees(item.key) -> resolveIcon(item.key)
                isHsPlus || item.tag == "subscription" -> resolveIcon(item.key)
                // Reached only for a delivery fee row with no HsPlus and no subscription tag. For
                // example, items joker and delivery_fees with isHsPlus false and isJokerV2 true
                // give the delivery row the joker icon.
                hasJoker && isJokerV2 -> R.drawable.ic_joker_card_v2
                else -> null
            }
            result.add(
                PaymentDetailItemUiModel(
                    label = item.label,
                    labelIcon = icon,
                    labelTextStyle = labelSpec.textStyle,
                    labelTextColor = labelSpec.colorResId,
                    amount = formatAmount(precision, displayAmount),
                    originalAmount = displayAmount,
                    amountTextStyle = valueSpec.textStyle,
                    amountTextColor = valueSpec.colorResId,
                    currencyTextColor = valueSpec.colorResId,
                    hideCurrency = hideCurrency,
                    tooltipMemo = tooltipMemo,
                    savingMemo = discountMemo,
                    savingMemoColorOverride = resolveDiscountColor(item.messages, isTotalItem),
                    showEvent = resolveSavingEvent(item.key, discountMemo),
                    clickEvent = resolveClickEvent(item.key, tooltipMemo)
                )
            )
        }

        return PaymentDetailsUiModel(currency, analyticsPayload, paymentDetailItemsUiModelList = result)
    }

    /**
     * A show event exists only when there is a discount memo and the key is order_total or
     * delivery_fees. Any other key yields null.
     */
    private fun resolveSavingEvent(
        key: String?,
        savingDiscountMemo: SourceSpannableString?
    ) = if (savingDiscountMemo != null) {
        when {
            key == "order_total" -> ShopEventTracker.DiscountDetailShowEvent.ORDER_DISCOUNT_DETAIL_SHOW
            key == "delivery_fees" -> ShopEventTracker.DiscountDetailShowEvent.DELIVERY_DISCOUNT_DETAIL_SHOW
            else -> null
        }
    } else null

    /**
     * Uses the same key pairing as the show event, but keyed on the tooltip memo.
     */
    private fun resolveClickEvent(
        key: String?,
        tooltipMemo: SourceSpannableString?
    ) = if (tooltipMemo != null) {
        when {
            key == "order_total" -> ShopEventTracker.DiscountDetailClickEvent.ORDER_DISCOUNT_DETAIL_CLICK
            key == "delivery_fees" -> ShopEventTracker.DiscountDetailClickEvent.DELIVERY_DISCOUNT_DETAIL_CLICK
            else -> null
        }
    } else null

    private fun buildTooltipMemo(messages: List<LegacyMessage>?): SourceSpannableString? {
        // Every TOOLTIP message must carry a detail, since it is asserted non-null. nullIfEmpty
        // makes a list with no tooltips return null rather than an empty memo.
        val detailMessages = messages
            ?.filter { it.type == "TOOLTIP" }
            ?.map { buildLegacyMemo(it.detail!!) }
            ?.nullIfEmpty()

        var result: SourceSpannableString? = null
        if (detailMessages != null) {
            // Joins memos in order with the platform line separator, and TextUtils.concat keeps
            // their spans, e.g. memos A and B become A, newline, B.
            for (memo in detailMessages) {
                if (result == null) {
                    result = memo
                } else {
                    result = SourceSpannableString(
                        TextUtils.concat(
                            result,
                            System.lineSeparator(),
                            memo
                        )
                    )
                }
            }
        }
        return result
    }

    private fun buildDiscountMemo(messages: List<LegacyMessage>?): SourceSpannableString? {
        // Only the first DISCOUNT message counts. If it has no detail the result is null, even
        // when a later one has a detail.
        return messages?.firstOrNull { it.type == "DISCOUNT" }?.detail?.let { buildLegacyMemo(it) }
    }

    private fun buildLegacyMemo(detail: LegacyDetail): SourceSpannableString {
        var memoText = detail.content
        // Applies bindings in list order. Each binding with both key and content replaces every
        // occurrence of its key, e.g. "Save {x}" with key {x} and content "2 €" gives "Save 2 €".
        detail.bindings.mapNotNull { binding ->
            if (binding.key != null && binding.content != null) binding.key to binding.content else null
        }.forEach { (key, content) -> memoText = memoText.replace(key, content) }

        val memo = SourceSpannableString(memoText)

        // Styles every binding, including ones skipped during substitution. Bold and semiBold both
        // map to bold, and unknown or null styles get a normal span.
        detail.bindings.forEach { binding ->
            val style: CharacterStyle = when {
                "bold".equals(binding.style, ignoreCase = true) || "semiBold".equals(
                    binding.style,
                    ignoreCase = true
                ) -> {
                    StyleSpan(Typeface.BOLD)
                }
                binding.style.equals("italic", ignoreCase = true) -> {
                    StyleSpan(Typeface.ITALIC)
                }
                "strikethrough".equals(binding.style, ignoreCase = true) -> {
                    StrikethroughSpan()
                }
                else -> {
                    StyleSpan(Typeface.NORMAL)
                }
            }

            binding.content?.let { content ->
                val start = memoText.indexOf(content)
                val end = start + content.length
                if (start >= 0) memo.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return memo
    }

    /**
     * The primary colour applies only to the total row whose first DISCOUNT message has a detail.
     * Otherwise null leaves the value colour unchanged.
     */
    private fun resolveDiscountColor(
        messages: List<LegacyMessage>?,
        isTotal: Boolean
    ) = if (messages?.firstOrNull { it.type == "DISCOUNT" }?.detail != null
        && isTotal
    ) {
        R.color.colorPrimary
    } else {
        null
    }

    private fun resolveWalletKey(item: PaymentDetailItem) =
        if (item.key == "wallet_balance") "${item.valueStyle}_wallet" else item.valueStyle

    private fun resolveIcon(key: String?) = when {
        key == "joker" -> R.drawable.ic_joker_card_v2
        key == "delivery_fees" -> R.drawable.ic_hs_delivery
        else -> null
    }

    /**
     * Matching ignores case via the root locale. Unknown styles, such as normal_wallet, fall back
     * to normal neutral text.
     */
    private fun resolveStyle(style: String): StyleSpec {
        return when (style.lowercase(Locale.ROOT)) {
            "bold" -> StyleSpec(
                Typeface.BOLD,
                R.color.hs_neutral_900
            )
            "reduction" -> StyleSpec(
                Typeface.BOLD,
                R.color.colorPrimary
            )
            "bold_wallet" -> StyleSpec(
                Typeface.BOLD,
                R.color.hs_green_500
            )
            else -> StyleSpec(Typeface.NORMAL, R.color.hs_neutral_900)
        }
    }

    private fun isTotal(item: PaymentDetailItem) = item.key == "total"

    /**
     * Uses an English locale so the decimal mark is a dot, e.g. precision 2 turns 3.456 into
     * "3.46".
     */
    private fun formatAmount(precision: Int, amount: Double): String =
        String.format(Locale.ENGLISH, "%.${precision}f", amount)

    private fun isDeliveryFees(key: String?) = key == "delivery_fees"

    /**
     * Pairs a Typeface style constant with the colour resource for one text.
     */
    private class StyleSpec(
        val textStyle: Int,
        @ColorRes val colorResId: Int
    )
}

/** The list itself, or null when it holds nothing. */
private fun <T> List<T>.nullIfEmpty(): List<T>? = ifEmpty { null }
