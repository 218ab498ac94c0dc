/*
 * Binds a coupon card that can also show a terms header above it. It sets only the header's
 * visibility from showTermsHeader and leaves the rest of the card to CouponViewHolder.bind.
 */
package app.coupon.ui

import android.content.Context
import android.view.View
import app.coupons.ApplicableCouponListener
import app.databinding.CardGroupLayoutBinding
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon

class ApplicableCouponHolder(listener: ApplicableCouponListener?,
                             context: Context,
                             isArabic: Boolean,
                             private val binding: CardGroupLayoutBinding): CouponViewHolder(listener, context, isArabic, binding) {

    override fun bind(item: Any, position: Int) {
        if (item is ApplicableCoupon) {
            binding.header.visibility = if(item.showTermsHeader) View.VISIBLE else View.GONE
        }
        // The base bind never touches binding.header, so the visibility set above survives. Items
        // that are not ApplicableCoupon skip the header step but still go to super.
        super.bind(item, position)
    }
}
