/*
 * List adapter for current vouchers that binds each Coupon into a product card. A card shows
 * either redemption controls or the coupon's conditions. A coupon with a Redeem record shows the
 * redeem button when its status matches REDEEMABLE, and the redeemed marker otherwise. Clicks on
 * the button go to the CouponRedeemListener. redeemCoupon sets the stored coupon's status to the
 * lowercased REDEEMED name and refreshes that row, so the next bind shows the redeemed marker.
 */
package app.vouchers

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.velrerex.android.web.R

import app.databinding.ProductCardBinding

import com.velrerex.android.web.v6.io.model.myvouchers.Coupon
import com.velrerex.android.web.v6.io.model.myvouchers.Redeem

import java.util.Locale

import app.config5.LocaleManager
import app.constants.RedemptionState
import app.coupons.CouponRedeemListener
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder

class CurrentVouchersAdapter(private var listener: CouponRedeemListener, context: Context?, data: List<Coupon>) :
    BaseAdapter(context, data) {

    override fun createItemViewHolder(parent: ViewGroup?, inflater: LayoutInflater?): BaseViewHolder {
        // The inflater is force-unwrapped, so the caller must supply a non-null one.
        val binding: ProductCardBinding = ProductCardBinding.inflate(inflater!!, parent, false)
        return CurrentVoucherViewHolder(context, listener, binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItemAt hands the item over untyped, and the holder casts it to Coupon.
        holder.bind(getItemAt(position), position)
    }

    /**
     * The coupon must be in items (found by equals) and must carry a redeem record; otherwise
     * get(-1) or the !! throws. For example, the status becomes "redeemed", and bind's
     * case-insensitive match against REDEEMABLE then fails, so the redeemed marker shows.
     */
    fun redeemCoupon(coupon: Coupon) {
        val indexOf: Int = items.indexOf(coupon)
        val redeem: Redeem = (items.get(indexOf) as Coupon).redeem!!
        redeem.status = RedemptionState.REDEEMED.name.lowercase(Locale.getDefault())
        notifyItemChanged(indexOf)
    }

    class CurrentVoucherViewHolder(
        private val context: Context,
        private val listener: CouponRedeemListener?,
        private val binding: ProductCardBinding

    ) : BaseViewHolder(binding.root) {

        /**
         * Built once per holder from its context and reused for every condition row.
         */
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun bind(any: Any, position: Int) {
            // The cast assumes every item in the list is a Coupon.
            val coupon: Coupon = any as Coupon
            val redeem: Redeem? = coupon.redeem
            // With a redeem record, the conditions are hidden and exactly one of redeem or
            // redeemed shows. For example, the status "Redeemable" matches REDEEMABLE ignoring
            // case, so the redeem button shows and gets a click listener.
            if (redeem != null) {

                val redeemable: Boolean =
                    RedemptionState.REDEEMABLE.name.equals(redeem.status, ignoreCase = true)

                setConditionsVisible(false)
                setRedeemVisible(redeemable)
                setRedeemedVisible(!redeemable)

                bindRedeemButton(redeemable, coupon)
            } else {
                // Without a redeem record, both controls are hidden and any click listener left
                // from an earlier bind of this holder is cleared. conditions must be non-null
                // here, or the !! throws.
                bindRedeemButton(false, null)
                setConditionsVisible(true)
                bindConditions(coupon.conditions!!)
                setRedeemVisible(false)
                setRedeemedVisible(false)
            }
            binding.extra.setText(coupon.title)
            binding.subtitle.setText(coupon.offerDescription)
            binding.footer.setText(coupon.validUntil)
            // TextUtils.isEmpty treats null and "" alike, so the minimum-value group is hidden for
            // either.
            binding.minimumValueViewGroup.setVisibility(
                if (TextUtils.isEmpty(coupon.minimumAmount)) View.GONE else
                    View.VISIBLE
            )
            binding.details.setText(coupon.minimumAmount)
            binding.info.setText(coupon.discount)

            // RTL specific stuff
            if (LocaleManager.getInstance().isArabic) {
                // In Arabic locale the divider keeps normal scale and the footer divider is
                // mirrored horizontally by a scale of -1.
                binding.divider.setScaleX(1f)
                binding.footerDivider.setScaleX(-1f)
            }
        }

        private fun bindRedeemButton(redeemable: Boolean, coupon: Coupon?) {
            // A listener is attached only for redeemable coupons, and bind always passes the real
            // coupon in that case.
            if (redeemable) {
                binding.redeem.setOnClickListener(View.OnClickListener { view ->
                    onRedeemClick(this@CurrentVoucherViewHolder, coupon, view)
                })
            } else {
                binding.redeem.setOnClickListener(null)
            }
        }

        /**
         * Forwards the click only when a listener exists. The coupon's !! holds because a click
         * listener is set only on the redeemable path, which receives a non-null coupon.
         */
        private fun onRedeemClick(holder: CurrentVoucherViewHolder, coupon: Coupon?, view: View?) {
            if (holder.listener != null) {
                holder.listener!!.onRedeemClicked(coupon!!)
            }
        }

        private fun bindConditions(conditions: List<String?>) {
            // Clears old rows first, so rebinding a holder does not stack duplicate conditions.
            // One row per entry is then added in list order; a null entry gives a row with empty
            // text.
            binding.conditionsContainer.removeAllViews()
            for (condition: String? in conditions) {
                // one row per condition
                val alertView: View = inflater.inflate(R.layout.item_terms_voucher_condition, null)
                val titleText: TextView = alertView.findViewById(R.id.title)
                titleText.setText(condition)
                binding.conditionsContainer.addView(alertView)
            }
        }

        private fun setRedeemVisible(visible: Boolean) {
            binding.redeem.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }

        private fun setRedeemedVisible(visible: Boolean) {
            binding.redeemed.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }

        private fun setConditionsVisible(visible: Boolean) {
            binding.conditionsContainer.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }
}
