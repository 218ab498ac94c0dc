/*
 * Fills one discount card from a RalviRenUiModel. It first colors the card, its three texts and
 * the divider, then switches on the discount type to fill reward, Hplus or default content. The
 * two secondary constructors map the detail-card binding and the swimlane item binding onto the
 * same views and differ only in isDetail, which sets the Hplus text size. Nothing is drawn until
 * bind() is called.
 */
package ralviren

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ralviren.DiscountType
import app.ralviren.RalviRenUiModel
import app.ui.helpers.getCountryName
import com.google.android.material.card.MaterialCardView
import com.velrerex.voucher_swimlane.R
import voucher.swimlane.binding.DiscountCardBinding
import voucher.swimlane.binding.ItemDiscountSwimlaneBinding

internal class DiscountCardViewHolder(
    private val item: RalviRenUiModel,
    private val card: MaterialCardView,
    private val title: TextView,
    private val detail: TextView,
    private val action: TextView,
    private val dashedLine: View,
    private val hplusLogo: ImageView,
    private val context: Context,
    private val isDetail: Boolean
) {
    constructor(
        item: RalviRenUiModel,
        binding: DiscountCardBinding
    ): this(
        item = item,
        card = binding.root,
        title = binding.discountTitle,
        detail = binding.discountDetail,
        action = binding.discountAction,
        dashedLine = binding.dashedLine,
        hplusLogo = binding.hplusLogo,
        context = binding.root.context,
        isDetail = true
    )

    constructor(
        item: RalviRenUiModel,
        binding: ItemDiscountSwimlaneBinding
    ): this(
        item = item,
        card = binding.root,
        title = binding.discountTitle,
        detail = binding.discountDetail,
        action = binding.discountAction,
        dashedLine = binding.dashedLine,
        hplusLogo = binding.hplusLogo,
        context = binding.root.context,
        isDetail = false
    )

    /**
     * A positive mov gives the min-order string with the amount and the resolved currency name.
     * Zero gives the no-minimum string, and negative values such as -1 give an empty line.
     */
    private fun buildMinOrderText(): String {
        return if (item.mov > 0) {
            val currency = item.currency?.resolveCurrency()
            context.getString(R.string.menu_discount_swimlane_min_order, item.mov, currency)
        } else if (item.mov == 0) {
            context.getString(R.string.menu_discount_swimlane_no_min_spend)
        } else {
            ""
        }
    }

    // Falls back to the raw currency code when no readable name is found
    private fun String?.resolveCurrency(): String {
        // getCountryName is called only for a non-null code; a null code ends up as an empty
        // string through orEmpty.
        val currencyName = this?.let { it.getCountryName(context.resources) }
        return if (currencyName != "?" && !currencyName.isNullOrEmpty()) {
            currencyName
        } else {
            item.currency.orEmpty()
        }
    }

    private fun TextView.setDrawable(
        @DrawableRes drawableRes: Int,
        @ColorInt color: Int? = null
    ) {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        if (color != null) {
            // BlendModeColorFilter exists only from API 29 (Q), so older devices use the
            // deprecated PorterDuff filter with the same SRC_ATOP tint.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
        // The drawable goes in the left slot, and the nulls clear any drawables on the other three
        // sides.
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Hplus cards hide the title and show the logo with a bold free-delivery line instead. Detail
     * cards use 17sp text and swimlane items use 14sp.
     */
    private fun bindHplusState() {
        detail.setTypeface(null, Typeface.BOLD)
        detail.text = context.getString(R.string.menu_discount_swimlane_free_delivery)
        detail.textSize = if (isDetail) 17f else 14f
        title.visibility = View.GONE
        hplusLogo.visibility = View.VISIBLE
        action.text = buildMinOrderText()
    }

    private fun bindDefaultState() {
        title.text = item.title
        action.text = buildMinOrderText()

        // Without detail text the detail view is removed and the title may wrap to two lines to
        // use the space.
        if (item.detail.isNullOrEmpty()) {
            detail.visibility = View.GONE
            title.maxLines = 2
        } else {
            detail.text = item.detail
        }
    }

    /**
     * Reward cards show the model's own action text instead of the min-order line. The gift icon
     * keeps its own colors because no tint is passed.
     */
    private fun bindRewardState() {
        title.text = item.title
        detail.text = item.detail
        action.text = item.action
        title.setDrawable(R.drawable.ic_gift_yellow)
    }

    private fun bindByType() {
        when (item.type) {
            DiscountType.REWARD -> bindRewardState()
            DiscountType.HPLUS -> bindHplusState()
            else -> bindDefaultState()
        }
    }

    fun bind() {
        // Colors are applied before the type-specific binding, so every state shares the same text
        // and divider tint.
        val textColor = item.getTextColor(context)

        card.setCardBackgroundColor(item.getBackgroundColor(context))

        title.setTextColor(textColor)
        detail.setTextColor(textColor)
        action.setTextColor(textColor)

        @Suppress("DEPRECATION")
        dashedLine.backgroundTintList = ColorStateList.valueOf(textColor)

        bindByType()
    }
}
