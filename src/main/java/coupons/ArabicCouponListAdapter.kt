/*
 * Keeps CouponListAdapter's binding and data handling but builds each row as an
 * ApplicableCouponHolder, inflating the same card layout and passing the same listener and
 * isArabic flag.
 */
package coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.coupon.ui.ApplicableCouponHolder
import app.coupons.ApplicableCouponListener
import app.databinding.CardGroupLayoutBinding
import app.ui.base.BaseViewHolder
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon

internal class ArabicCouponListAdapter(
    listener: ApplicableCouponListener,
    context: Context?,
    data: List<ApplicableCoupon>?,
    isArabic: Boolean,
) : CouponListAdapter(listener, context, data, isArabic) {

    override fun createItemViewHolder(
        parent: ViewGroup?,
        inflater: LayoutInflater?
    ): BaseViewHolder {
        // The inflater must not be null, or this line throws.
        val binding = CardGroupLayoutBinding.inflate(inflater!!, parent, false)
        return ApplicableCouponHolder(listener, getContext(), isArabic, binding)
    }
}
