/*
 * Shows a list of ApplicableCoupon items. BaseAdapter calls createItemViewHolder to inflate a card
 * layout for each row, and onBindViewHolder passes the item at a position, together with that
 * index, to the holder. The listener and isArabic flag go to every holder, and subclasses can
 * override createItemViewHolder to use a different holder type.
 */
package coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.coupon.ui.CouponViewHolder
import app.coupons.ApplicableCouponListener
import app.databinding.CardGroupLayoutBinding
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon

internal open class CouponListAdapter(
    val listener: ApplicableCouponListener,
    context: Context?,
    data: List<ApplicableCoupon>?,
    val isArabic: Boolean,
) : BaseAdapter(context, data) {

    override fun createItemViewHolder(
        parent: ViewGroup?,
        inflater: LayoutInflater?
    ): BaseViewHolder {
        // The inflater must not be null, or this line throws.
        val binding = CardGroupLayoutBinding.inflate(inflater!!, parent, false)
        return CouponViewHolder(listener, getContext(), isArabic, binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItemAt(position), position)
    }
}
