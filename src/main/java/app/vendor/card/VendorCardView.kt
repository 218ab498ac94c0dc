/*
 * Implements the vendor card contract on top of VendorCardBase by inflating its layout into itself
 * and, on each render, pushing VendorUiData fields into the bound views. render calls the base
 * helpers in a fixed order, so later steps can overwrite earlier ones, as bindStarImage does with
 * the star drawable. The binding is the only state and is created once, before any render. It is
 * reused across renders, which is why each step sets hidden as well as shown states.
 */
package app.vendor.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.vendor.binding.VendorCardItemBinding
import app.vendor.ui.ProductUiData
import app.vendor.ui.VendorUiData
import app.vendor.ui.shouldShowRating
import app.vendor.ui.showsRewardBadge
import com.velrerex.net.vendor.asValueString
import com.velrerex.vendor_views.R

class VendorCardView constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : VendorCardBase(context, attributeSet), VendorCardContract {

    /**
     * Attaching to this makes the layout's views direct children of the card, so the card itself
     * is what gets added to a parent.
     */
    private val binding: VendorCardItemBinding = VendorCardItemBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true,
    )

    private fun updateTopBadgeVisibility(topTag: String?, topBadgeIcon: ImageView) {
        topBadgeIcon.visibility = if (topTag.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun setTextViews(uiVendor: VendorUiData) {
        binding.vendorName.text = uiVendor.name
        binding.vendorLogo.clipToOutline = true
        binding.distanceUnit.text = uiVendor.distance?.unit
        binding.estimationValue.text = uiVendor.timeEstimation?.value
        binding.estimationUnit.text = uiVendor.timeEstimation?.unit
        binding.distanceValue.text = uiVendor.distance?.value
        // Strips brackets from the kitchens' string form, e.g. a list printed as [Pizza, Grill]
        // becomes "Pizza, Grill".
        binding.vendorGenre.text = uiVendor.kitchens.toString().replace("]", "").replace("[", "")
        binding.vendorStatusLabel.text = uiVendor.vendorLabel?.asValueString()
    }

    private fun setLabelVisibility(shouldShow: Boolean) {
        binding.vendorStatusLabel.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    private fun setDistanceVisibility(shouldDistanceBeShown: Boolean) {
        binding.restaurantDistanceGroup.visibility = if (shouldDistanceBeShown) View.VISIBLE else View.GONE
    }

    override fun render(
        uiVendor: VendorUiData,
        showDistance: Boolean,
        showDeliveryMethod: Boolean,
        uiProductData: ProductUiData?,
        showBranches: Boolean?,
        showPriceRange: Boolean?,
        branchesClickListener: ProductMoveListener?,
        isPickUpV1Enabled: Boolean,
        showHRewards: Boolean,
        allowStorePrice: Boolean,
        showNewNestedProducts: Boolean,
    ) {
        bindVendorImages(uiVendor, binding.vendorLogo, binding.vendorCoverImage)
        setTextViews(uiVendor)
        setLabelVisibility(uiVendor.vendorLabel != null)
        setDistanceVisibility(showDistance)

        binding.deliveryFee.text = "%s %s %s".format(
            binding.deliveryFee.context.getString(R.string.card_view_delivery),
            uiVendor.delivery?.fee,
            uiVendor.currency,
        )

        // With an empty prefix, fee "10" and currency "USD", the "%s%s %s" format gives "10 USD".
        setDeliveryLabel(
            binding.deliveryFee, "%s%s %s", "", uiVendor.delivery?.fee, uiVendor.currency,
        )
        bindDeliveryFee(
            uiVendor = uiVendor,
            deliveryFee = binding.deliveryFee,
            deliveryGroup = binding.deliveryFeeGroup,
            dynamicPriceIndicator = binding.dynamicPriceIndicator,
        )
        setDeliveryFeeIcon(uiVendor.delivery?.feeIndicator, binding.dynamicPriceIndicatorCar)
        bindRating(uiVendor, binding.rateValue, binding.rateCount, binding.starImage)
        // Must run after bindRating, because it overwrites the star drawable that bindRating set.
        bindStarImage(uiVendor, binding.starImage)
        binding.rateGroup.visibility = if (uiVendor.shouldShowRating()) View.VISIBLE else View.GONE
        updateTopBadgeVisibility(uiVendor.topTag, binding.topBadgeIcon)
        binding.hplusIcon.visibility = if (uiVendor.vendorSubscription != null) View.VISIBLE else View.GONE

        if (showHRewards) setHRewardsIcon(uiVendor.vendorRewards, binding.hrewardsIconV5)

        //Show curve corner tags when reward tags are available, otherwise the store price on the left curve corner. The right curve gets a background when both are available
        val storePriceAvailable = allowStorePrice && uiVendor.storePriceTag != null
        val rewardTagsAvailable = uiVendor.showsRewardBadge(showHRewards)
        val shouldShowTagAndStorePrice = rewardTagsAvailable && storePriceAvailable
        binding.tagsGroup.visibility = if (rewardTagsAvailable) View.VISIBLE else View.GONE
        binding.leftCurveStorePrice.visibility = if (!rewardTagsAvailable && storePriceAvailable) View.VISIBLE else View.GONE
        val backgroundColor = if (shouldShowTagAndStorePrice) ContextCompat.getColor(context, R.color.FeedbackSuccessBackground) else null
        // Falls back to transparent so a success background from an earlier render is cleared.
        binding.rightCurveTags.setBackgroundColor(backgroundColor ?: ContextCompat.getColor(context, android.R.color.transparent))

        // Hides the genre when kitchens is null or empty, whatever text setTextViews wrote.
        binding.vendorGenre.visibility = if (uiVendor.kitchens.isNullOrEmpty()) View.GONE else View.VISIBLE

        val storePrice = uiVendor.storePriceTag?.first
        val icon = uiVendor.storePriceTag?.second
        bindStorePrice(storePrice, icon, binding.storePriceBadge, allowStorePrice)
        setNewTag(uiVendor.newTag, binding.tagNewView)
        setLandmark(binding.landmarkGroup, binding.landmarkName, uiVendor.location?.landmark)
        // Pickup vendors get the prep-time icon instead of the clock outline.
        binding.estimationIcon.setImageResource(if (uiVendor.isPickup) R.drawable.ic_prep_time else R.drawable.ic_outline_time)

        bindPromotionSection(
            showHRewards = showHRewards,
            uiVendor = uiVendor,
            promotionView1 = binding.promotionView1,
            promotionView2 = binding.promotionView2,
        )
        // A null showPriceRange hides the group, while a missing price pair leaves it as it was.
        bindPriceRange(showPriceRange, binding.priceRangeGroup, binding.priceRangeTxt, uiVendor.priceRange)
    }

    /**
     * Registers on the card itself, so a tap anywhere on it triggers the listener.
     */
    override fun setClickListener(clickListener: OnClickListener) {
        setOnClickListener(clickListener)
    }
}
