/*
 * Binds a list of ApplicableCoupon items to rows built from ApplicableCouponItemBinding, reading
 * the Arabic locale flag once per adapter and passing it to each holder. Each bind first checks
 * whether the coupon type contains ADD; such rows show only the add-new group, and the other rows
 * show title, validity, discount and apply/remove labels. Clicks are wired only for applicable
 * coupons, and each click reaches the listener as an empty-state, show-coupon or select call.
 */
package app.coupon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config5.LocaleManager
import app.coupons.ApplicableCouponView
import app.ui.base.BaseListAdapter
import app.ui.base.BaseViewHolder
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon
import constants.CouponType

internal class ApplicableCouponAdapter(
    private val listener: ApplicableCouponView?,
    context: Context,
    data: List<ApplicableCoupon>?
) : BaseListAdapter(context, data) {

    /**
     * Read once when the adapter is built, so a later locale change does not reach holders created
     * by this adapter.
     */
    private val isArabic = LocaleManager.getInstance().isArabic

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return CouponViewHolder(
            listener,
            context,
            ApplicableCouponItemBinding.inflate(inflater, parent, false),
            isArabic
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        holder.bind(items?.get(position), position)

    class CouponViewHolder(
        private var listener: ApplicableCouponView?,
        private val context: Context,
        private val binding: ApplicableCouponItemBinding,
        private val isArabic: Boolean
    ) : BaseViewHolder(binding.root) {
        private val layoutInflater = LayoutInflater.from(context)!!

        override fun bind(data: Any?, position: Int) {
            val coupon = data as ApplicableCoupon

            // Scale values are set only for Arabic; otherwise the rows keep whatever scale the
            // layout gives them.
            mirrorArrows()
            binding.animationGroup.visibility = if (coupon.animate) View.VISIBLE else View.GONE

            val isAddNewCoupon = isAddNewCoupon(coupon)
            binding.addNewCouponGroup.visibility = if (isAddNewCoupon) View.VISIBLE else View.GONE

            if (isAddNewCoupon) {
                // Visibility is reset explicitly because a reused holder may have shown a regular
                // coupon before.
                hideAllLabels()
            } else {
                // isAddNewCoupon is always false in this branch, so the isAddNew checks inside
                // reduce to the coupon's own flags.
                showCouponState(coupon, isAddNewCoupon)
                binding.titleText.text = coupon.title
                binding.quantityText.text = coupon.validUntil
                binding.badgeText.text = coupon.discount
            }

            // The listener is cleared for non-applicable coupons; otherwise a reused row would
            // keep the click listener from an earlier applicable coupon.
            if (coupon.applicable) {
                binding.root.setOnClickListener { v ->
                    onCouponClick(isAddNewCoupon, this, coupon, v)
                }
            } else {
                binding.root.setOnClickListener(null)
            }
        }

        private fun mirrorArrows() {
            if (isArabic) {
                // Rows three and four get the opposite sign of rows one and two, so only they
                // appear flipped horizontally.
                binding.rowOne.scaleX = 1f
                binding.rowThree.scaleX = -1f

                binding.rowTwo.scaleX = 1f
                binding.rowFour.scaleX = -1f
            }
        }

        private fun onCouponClick(
            isAddNew: Boolean,
            holder: CouponViewHolder,
            coupon: ApplicableCoupon,
            v: View
        ) {
            // Order matters: an add-new row calls showEmptyState even if it is selected, and a
            // selected coupon is shown rather than selected again.
            when {
                isAddNew -> holder.listener?.showEmptyState()
                coupon.selected -> holder.listener?.showCoupon(coupon)
                else -> holder.listener?.onApplicableCouponSelected(coupon)
            }
        }

        private fun hideAllLabels() {
            binding.highlightViewGroup.visibility = View.GONE
            binding.applicableCouponViewGroup.visibility = View.GONE
            binding.inapplicableCouponGroup.visibility = View.GONE
            binding.removeLabel.visibility = View.GONE
            binding.applyLabel.visibility = View.GONE
        }

        private fun showCouponState(coupon: ApplicableCoupon, isAddNew: Boolean) {
            binding.highlightViewGroup.visibility = if (coupon.selected) View.VISIBLE else View.GONE
            binding.applicableCouponViewGroup.visibility = if (!isAddNew) View.VISIBLE else View.GONE
            // A coupon can be both selected and not applicable, and then the highlight and
            // inapplicable groups both show.
            binding.inapplicableCouponGroup.visibility = if (!coupon.applicable) View.VISIBLE else View.GONE

            // Example: selected shows remove and hides apply; unselected and applicable shows
            // apply; unselected and not applicable hides both.
            when {
                !isAddNew && coupon.selected -> {
                    binding.applyLabel.visibility = View.GONE
                    binding.removeLabel.visibility = View.VISIBLE
                }
                !isAddNew && coupon.applicable -> {
                    binding.applyLabel.visibility = View.VISIBLE
                    binding.removeLabel.visibility = View.GONE
                }
                else -> {
                    binding.applyLabel.visibility = View.GONE
                    binding.removeLabel.visibility = View.GONE
                }
            }
        }

        // Case-insensitive substring test, so any type containing the ADD name counts, not only an
        // exact match.
        private fun isAddNewCoupon(coupon: ApplicableCoupon) =
            coupon.couponType.contains(CouponType.ADD.name, true)
    }
}
