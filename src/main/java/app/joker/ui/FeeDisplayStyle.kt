package app.joker.ui

import android.view.View
import app.joker.view.JokerView
import app.joker.viewholder.BaseViewHolder
import app.joker2.JokerItem
import app.payment4.ContentBindings

/**
 * Shows one joker tier: the lines above the divider as titles, those below as subtitles, with the
 * reduced delivery fee filled into their templates. Tiers up to [currentTier] are marked reached
 * with the arrow; the last row has no divider.
 */
class FeeDisplayStyle(
    private val view: JokerView,
    private val reducedDeliveryFee: String?,
    private val itemCount: Int,
    private val currentTier: Int
) : BaseViewHolder(view) {

    override fun bind(item: JokerItem, position: Int) = with(view.binding) {
        val context = root.context
        fun ContentBindings?.styled(): CharSequence? = this?.buildStyledText(context, reducedDeliveryFee)

        titleOne.setTextOrHide(item.aboveDivision?.getOrNull(0).styled())
        titleTwo.setTextOrHide(item.aboveDivision?.getOrNull(1).styled())
        subtitleOne.setTextOrHide(item.belowDivision?.getOrNull(0).styled())
        subtitleTwo.setTextOrHide(item.belowDivision?.getOrNull(1).styled())
        greenArrow.visibility = if (position < currentTier) View.VISIBLE else View.GONE
        divider.visibility = if (position < itemCount - 1) View.VISIBLE else View.GONE
    }

    private fun android.widget.TextView.setTextOrHide(value: CharSequence?) {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
