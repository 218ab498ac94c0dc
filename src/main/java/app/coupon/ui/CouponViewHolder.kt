/*
 * Fills a coupon card from an ApplicableCoupon: condition rows, mirrored decorations for Arabic,
 * click handling, a disabled overlay, a selected-details group and the text fields. Each bind
 * rebuilds the condition rows and sets or clears the root click listener, so a recycled holder
 * does not keep a previous coupon's rows or handler. Taps reach the listener only through
 * onCouponClicked.
 */
package app.coupon.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.config5.LocaleManager
import app.coupons.ApplicableCouponListener
import app.databinding.CardGroupLayoutBinding
import app.ui.base.BaseViewHolder
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon

open class CouponViewHolder(
    private val listener: ApplicableCouponListener?,
    private val context: Context,
    private val isArabic: Boolean,
    private val binding: CardGroupLayoutBinding
) : BaseViewHolder(binding.root) {
    /**
     * Created once per holder and reused by renderConditions for every condition row it inflates.
     */
    private val inflater = LayoutInflater.from(context)

    override fun bind(item: Any, position: Int) {
        // Any item that is not an ApplicableCoupon throws ClassCastException here.
        val coupon = item as ApplicableCoupon

        // conditions
        coupon.conditions?.let {
            setConditionsVisible(true)
            renderConditions(it)
        } ?: run {
            setConditionsVisible(false)
        }

        //RTL stuff
        if(LocaleManager.getInstance().isArabic) {
            binding.dividerTop.scaleX = 1f
            binding.badge.scaleX = -1f
            binding.dividerBottom.scaleX = 1f
            binding.shadow.scaleX = -1f
        }

        //clicks
        if (!coupon.selected && coupon.applicable) {
            binding.root.setOnClickListener {
                onCouponClicked(coupon)
            }
        } else {
            binding.root.setOnClickListener(null)
        }

        // disabled overlay
        binding.overlay.visibility = if (coupon.applicable) View.GONE else View.VISIBLE
        // highlight
        binding.detailsGroup.visibility = if (coupon.selected) View.VISIBLE else View.GONE

        // displayable fields
        binding.apply {
            priceLabel.text = coupon.title
            label.text = coupon.offerDescription
            statusLabel.text = coupon.validUntil
            // TextUtils.isEmpty treats null and "" alike, so the minimum-amount group hides in
            // both cases.
            extraGroup.visibility = if (TextUtils.isEmpty(coupon.minimumAmount)) View.GONE else View.VISIBLE
            caption.text = coupon.minimumAmount
            valueLabel.text = coupon.discount
        }

    }

    private fun onCouponClicked(coupon: ApplicableCoupon) {
        listener?.onApplicableCouponSelected(coupon)
    }

    private fun renderConditions(data: List<String>) {
        // Clearing first stops a recycled holder from stacking rows from earlier binds.
        binding.actionRow.removeAllViews()
        // Each string becomes one inflated row. An empty list leaves actionRow visible with no
        // children.
        for (textId in data) {
            val view = inflater.inflate(R.layout.item_terms_voucher_condition, null)
            val title = view.findViewById<TextView>(R.id.title)
            title.text = textId
            binding.actionRow.addView(view)
        }
    }

    private fun setConditionsVisible(visible: Boolean) {
        binding.actionRow.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
