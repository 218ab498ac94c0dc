/*
 * List adapter for expired vouchers that binds each Coupon into a chip card. It uses the same
 * redeem, redeemed and conditions visibility rules as the current list, plus a status label. There
 * is no click handling here, so the redeem view only changes visibility. Items that are not Coupon
 * are skipped by bind, and their view keeps whatever it showed before.
 */
package app.vouchers

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.velrerex.android.web.R

import app.databinding.ChipCardBinding

import com.velrerex.android.web.v6.io.model.myvouchers.Coupon
import com.velrerex.android.web.v6.io.model.myvouchers.Redeem

import app.config5.LocaleManager
import app.constants.RedemptionState
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder

class ExpiredVouchersAdapter(context: Context?, data: List<Coupon>?) : BaseAdapter(context, data) {

    override fun createItemViewHolder(parent: ViewGroup?, inflater: LayoutInflater?): BaseViewHolder {
        // The inflater is force-unwrapped, so the caller must supply a non-null one.
        val binding: ChipCardBinding = ChipCardBinding.inflate(inflater!!, parent, false)
        return ExpiredVoucherViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItemAt(position), position)
    }

    class ExpiredVoucherViewHolder(private val context: Context, private val binding: ChipCardBinding) :
        BaseViewHolder(binding.root) {

        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun bind(any: Any, position: Int) {
            // For a non-Coupon item the whole body is skipped, with no reset of the view.
            if (any is Coupon) {
                val coupon: Coupon = any
                val redeem: Redeem? = coupon.redeem
                if (redeem != null) {
                    // A null status makes String?.equals return false, so it counts as not
                    // redeemable and shows the redeemed marker.
                    val redeemable: Boolean =
                        redeem.status.equals(RedemptionState.REDEEMABLE.name, ignoreCase = true)

                    setConditionsVisible(false)
                    setRedeemVisible(redeemable)
                    setRedeemedVisible(!redeemable)
                } else {
                    // Without a redeem record, the conditions list is shown and both controls are
                    // hidden. conditions must be non-null here, or the !! throws.
                    setConditionsVisible(true)
                    bindConditions(coupon.conditions!!)
                    setRedeemVisible(false)
                    setRedeemedVisible(false)
                }
                // Status is bound independently of the redeem branch, so any coupon can show a
                // status label.
                bindStatus(coupon.voucherStatus)

                binding.titleText.setText(coupon.title)
                binding.amountText.setText(coupon.offerDescription)
                binding.totalText.setText(coupon.validUntil)
                // TextUtils.isEmpty treats null and "" alike, so the minimum-value group is hidden
                // for either.
                binding.minimumValueViewGroup.setVisibility(
                    if (TextUtils.isEmpty(coupon.minimumAmount)) View.GONE else View.VISIBLE
                )
                binding.labelText.setText(coupon.minimumAmount)
                binding.noteText.setText(coupon.discount)

                // RTL specific stuff
                if (LocaleManager.getInstance().isArabic) {
                    // In Arabic locale the first row keeps normal scale and the second is mirrored
                    // horizontally by a scale of -1.
                    binding.eighthRow.setScaleX(1f)
                    binding.tenthRow.setScaleX(-1f)
                }
            }
        }

        private fun bindConditions(conditions: List<String?>) {
            // Clears old rows first, so rebinding does not stack duplicates. One row per entry is
            // then added in list order; a null entry gives a row with empty text.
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

        private fun setStatusVisible(visible: Boolean) {
            binding.voucherStatus.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }

        private fun bindStatus(status: String?) {
            // Shows the label with the text only when the status is non-null and non-empty; null
            // or "" hides the label.
            if (!TextUtils.isEmpty(status)) {
                binding.voucherStatus.setText(status)
                setStatusVisible(true)
            } else {
                setStatusVisible(false)
            }
        }
    }

}
