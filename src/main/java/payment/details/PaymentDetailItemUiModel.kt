/*
 * Holds one display-ready row of payment details. It carries the label and amount texts with their
 * text styles, colour resources and optional icon, plus the raw amount, optional tooltip and
 * saving memos, and optional tracking events.
 */
package payment.details

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.util3.SourceSpannableString
import tracking.ShopEventTracker

class PaymentDetailItemUiModel(
    val label: String,
    @DrawableRes val labelIcon: Int?,
    val labelTextStyle: Int,
    @ColorRes val labelTextColor: Int,
    val amount: String,
    val originalAmount: Double,
    val amountTextStyle: Int,
    @ColorRes val amountTextColor: Int,
    @ColorRes val currencyTextColor: Int,
    val hideCurrency: Boolean,
    val tooltipMemo: SourceSpannableString?,
    val savingMemo: SourceSpannableString?,
    @ColorRes val savingMemoColorOverride: Int?,
    val showEvent: ShopEventTracker.DiscountDetailShowEvent?,
    val clickEvent: ShopEventTracker.DiscountDetailClickEvent?
)
