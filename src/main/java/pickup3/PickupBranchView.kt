/*
 * Renders one pickup vendor card from a VendorUiData: bind fills the text fields, up to two
 * promotion views, the delivery fee, the subscription icon, the rating and the top badge, partly
 * through helpers inherited from VendorCardBase. The layout is inflated once at construction and
 * attached to this view. Each bind call rewrites every field it touches, and it hides unused
 * promotion views, so a recycled card does not show the previous vendor's promotions, texts or
 * icons.
 */
package pickup3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.pickup.bindings.PickupBranchListingItemBinding
import com.velrerex.net.vendor.asValueString
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor_views.R
import com.velrerex.vendor_views.ui.PromotionView
import app.ui.helpers.setVisibleOrGone
import app.vendor.card.VendorCardBase
import app.vendor.ui.VendorUiData

class PickupBranchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : VendorCardBase(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's children become children of this
     * card, and every later lookup goes through this binding.
     */
    private val binding = PickupBranchListingItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each assignment takes the null-safe value directly, so a missing location, distance,
     * estimation or label leaves the matching TextView empty instead of keeping old text.
     */
    private fun setTextViews(uiVendor: VendorUiData) {
        uiVendor.run {
            binding.title.text = location?.landmark
            binding.distanceUnit.text = distance?.unit
            binding.estimationValue.text = timeEstimation?.value
            binding.estimationUnit.text = timeEstimation?.unit
            binding.distanceValue.text = distance?.value
            binding.labelLtv.text = vendorLabel?.run { asValueString() }
        }
    }

    override fun bindPromotion(promotionView: PromotionView, promotion: Vendor2.Promotion?) {
        // A promotion counts as shown only when its icon URL is non-null and non-empty. A null
        // promotion, a null URL or an empty URL hides the view, but the icon, text and colours are
        // still set first.
        val isIconPopulated =
            promotion?.iconUrl?.isNotEmpty() ?: false
        promotionView.setIcon(promotion?.iconUrl)
        promotionView.setText(promotion?.name)
        promotionView.setColors(promotion?.category)
        promotionView.setVisibleOrGone(isIconPopulated)
    }

    fun bind(uiVendor: VendorUiData) {
        uiVendor.run {
            when {
                // A non-empty promotion list wins over the single vendorPromotion. Example: a list
                // of one fills view 1, and getOrNull(1) gives null to view 2, which hides it.
                vendorPromotions?.isNotEmpty() == true -> {
                    bindPromotion(binding.promotionView1, vendorPromotions?.firstOrNull())
                    bindPromotion(binding.promotionView2, vendorPromotions?.getOrNull(1))
                }
                else -> {
                    // Without a list, only the single promotion can appear, and the second view is
                    // cleared by passing null.
                    bindPromotion(binding.promotionView1, vendorPromotion)
                    bindPromotion(binding.promotionView2, null)
                }
            }
            setTextViews(uiVendor)
            setLabelVisibility(vendorLabel != null)
            setRestaurantDistanceVisible(true)
            binding.deliveryFee.text = String.format("%s %s %s", binding.deliveryFee.context.getString(R.string.card_view_delivery), delivery?.fee, currency)
            setDeliveryLabel(binding.deliveryFee, "%s%s %s", "", delivery?.fee, currency)
            bindDeliveryFee(uiVendor, binding.deliveryFee, binding.deliveryFeeGroup,
                    binding.dynamicPriceIndicator)
            setDeliveryFeeIcon(delivery?.feeIndicator, binding.dynamicPriceIndicatorCar)
            setPlusIcon(vendorSubscription)
            bindRating(uiVendor, binding.rateValue, binding.rateCount, binding.starImage)
            bindStarImage(uiVendor, binding.starImage)
            val ratingIsEmpty = isRatingEmpty(rating, rateCount)
            // The rating group is hidden only for a new vendor whose rating is empty. Example: a
            // non-empty newTag with isRatingEmpty true gives false || false, so the group is gone.
            // A null or empty newTag always shows it.
            val shouldDisplayWhenNew = newTag.isNullOrEmpty() || !ratingIsEmpty
            binding.rateGroup.setVisibleOrGone(shouldDisplayWhenNew)
            bindTopBadge(topTag, binding.topBadge)
        }
    }

    private fun setLabelVisibility(shouldBeVisible: Boolean) {
        binding.labelLtv.setVisibleOrGone(shouldBeVisible)
    }

    /**
     * The plus icon is visible exactly when a subscription object is present, whatever its
     * contents.
     */
    private fun setPlusIcon(vendorSubscription: Vendor2.VendorSubscription?) {
        binding.plusIcon.setVisibleOrGone(vendorSubscription != null)
    }

    private fun setRestaurantDistanceVisible(shouldBeVisible: Boolean) {
        binding.restaurantDistanceGroup.setVisibleOrGone(shouldBeVisible)
    }


}
