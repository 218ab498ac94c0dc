/*
 * Renders one vendor as a list card: render fills an inflated binding from a VendorUiData through
 * private setters and shared helpers, in a fixed order. Up to two promotion slots are filled,
 * either from the promotions list or from the single promotion. The rewards icon, the rating group
 * and the new tag depend on each other through the vendor's newTag. The card also binds a
 * store-price badge, a price range and a "see all" branches link whose clicks carry the brand id
 * and branch count to an optional listener. bindPromotion overrides the base contract and sets
 * each promotion view's visibility.
 */
package app.vendor.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.helpers.dpToPx
import app.ui.helpers.setVisibleOrGone
import app.ui.util.ImageLoader
import app.vendor.binding.NordaVoItemBinding2
import app.vendor.ui.ProductUiData
import app.vendor.ui.VendorUiData
import com.velrerex.net.vendor.asValueString
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor_views.R
import com.velrerex.vendor_views.ui.PromotionView

class VendorListCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        private val isArabic: Boolean = false
) : VendorCardBase(context,attrs), VendorCardContract {

    /**
     * The layout is attached as a child of this view. The field must stay above the init block
     * that reads it.
     */
    private val binding: NordaVoItemBinding2 = NordaVoItemBinding2.inflate(LayoutInflater.from(context), this, true)
    init {
        binding.vendorCardNestedProducts.setRecyclerItemDecoration(isArabic)
    }

    /**
     * The logo URL asks for an image sized to the pixel size of 70 dp on each side.
     */
    private fun setLogo(uiVendor: VendorUiData) {
        binding.logo.loadImage(
                logo = "${uiVendor.logo}?width=${70.dpToPx()}&height=${70.dpToPx()}",
                placeholder = R.drawable.ic_hs_square_pholder
        )

    }

    /**
     * The icon is shown only for a non-null rewards object with a non-empty list icon URL. In
     * every other case the view is hidden and its drawable cleared, so an image from a previous
     * vendor cannot linger.
     */
    private fun setRewardsIcon(rewards: Vendor2.VendorHRewards?) {
        if (rewards != null && rewards.listIconUrl.isNotEmpty()) {
            binding.rewardsIcon.visibility = View.VISIBLE
            ImageLoader.getInstance().loadPlaceholder(context, rewards.listIconUrl, binding.rewardsIcon)
        } else {
            binding.rewardsIcon.visibility = View.GONE
            binding.rewardsIcon.setImageDrawable(null)
        }
    }

    private fun setTextViews(uiVendor: VendorUiData) {
        binding.apply {
            title.text = uiVendor.name
            logo.clipToOutline = true
            distanceUnit.text = uiVendor.distance?.unit
            estimationValue.text = uiVendor.timeEstimation?.value
            estimationUnit.text = uiVendor.timeEstimation?.unit
            distanceValue.text = uiVendor.distance?.value
            // Removes the brackets from the kitchens' string form, so [Pizza, Burgers] is shown as
            // Pizza, Burgers.
            description.text = uiVendor.kitchens.toString().replace("]", "").replace("[", "")
            labelLtv.text = uiVendor.vendorLabel?.asValueString()
        }
    }

    /**
     * Works like the nested-products binding on the delivery card, and also toggles the divider so
     * that exactly one of divider and products shows. With null product data neither view is
     * changed.
     */
    private fun bindNestedProducts(uiVendor: VendorUiData, uiProductData: ProductUiData?, showNewNestedProducts: Boolean) {
        if (uiProductData != null) {
            val component = binding.vendorCardNestedProducts
            if (uiVendor.products.isNullOrEmpty() || !uiProductData.showNestedDishes) {
                component.setVisibleOrGone(false)
                binding.horizontalDivider.setVisibleOrGone(true)
            } else {
                component.setVisibleOrGone(true)
                binding.horizontalDivider.setVisibleOrGone(false)
                component.showVendor(uiVendor,
                        uiProductData.productActionCallback,
                        color = R.color.white,
                        showNewDesign = showNewNestedProducts)
            }
        }
    }

    /**
     * The see_all format string gets the branch count, so a count of 4 fills its placeholder with
     * 4. The click handler is set even while the view is hidden, and a null listener makes clicks
     * do nothing.
     */
    private fun bindSeeAll(
        branchesCount: Int,
        id: Int,
        branchesView: View,
        seeAllTxtview: TextView,
        canRoute: Boolean,
        branchesClickListener: ProductMoveListener?
    ) {
        seeAllTxtview.text = String.format(context.getString(R.string.see_all), branchesCount)
        branchesView.visibility = if (canRoute) View.VISIBLE else View.GONE
        branchesView.setOnClickListener {
            branchesClickListener?.onProductMoved(id,branchesCount)
        }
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
        showNewNestedProducts: Boolean
    ) {
        binding.run {
            setLogo(uiVendor)
            // A null or empty promotions list puts the single promotion in the first slot and
            // clears the second. Otherwise the first two entries are used, and with only one entry
            // getOrNull(1) yields null, which hides the second slot.
            if(uiVendor.vendorPromotions.isNullOrEmpty()) {
                bindPromotion(promotionView1, uiVendor.vendorPromotion)
                bindPromotion(promotionView2, null)
            } else {
                bindPromotion(promotionView1, uiVendor.vendorPromotions?.firstOrNull())
                bindPromotion(promotionView2, uiVendor.vendorPromotions?.getOrNull(1))
            }

            setTextViews(uiVendor)
            setLabelVisibility(uiVendor.vendorLabel != null)
            setDistanceVisible(showDistance)
            deliveryFee.text = String.format("%s %s %s",
                    deliveryFee.context.getString(R.string.card_view_delivery), uiVendor.delivery?.fee, uiVendor.currency)
            setDeliveryLabel(deliveryFee, "%s%s %s",  "", uiVendor.delivery?.fee, uiVendor.currency)
            bindDeliveryFee(uiVendor, deliveryFee, deliveryFeeGroup, dynamicPriceIndicator)
            setDeliveryFeeIcon(uiVendor.delivery?.feeIndicator, dynamicPriceIndicatorCar)

            bindNestedProducts(uiVendor, uiProductData, showNewNestedProducts)
            setPlusIcon(uiVendor.vendorSubscription)
            val newTag = uiVendor.newTag

            // Rewards can show only when showHRewards is on and the vendor has no new tag. A
            // vendor tagged "NEW" hides the icon even if it has rewards.
            if (showHRewards) {
                if (newTag.isNullOrEmpty()) {
                    setRewardsIcon(uiVendor.vendorRewards)
                } else {
                    binding.rewardsIcon.visibility = View.GONE
                }
            } else {
                binding.rewardsIcon.visibility = View.GONE
            }
            bindRating(uiVendor, rateValue, rateCount, starImage)
            bindStarImage(uiVendor, binding.starImage)
            val ratingEmpty = isRatingEmpty(uiVendor.rating, uiVendor.rateCount)
            // The rating group hides only when a new tag is present and the rating is empty. For
            // example, newTag "NEW" with no rating hides it, while the same tag with a rating
            // keeps it visible.
            rateGroup.setVisibleOrGone(newTag.isNullOrEmpty() || !ratingEmpty)
            setNewTag(uiVendor.newTag, binding.tagNewView)
            bindTopBadge(uiVendor.topTag, binding.topBadge)
            bindStorePrice(uiVendor.storePriceTag?.first, uiVendor.storePriceTag?.second, binding.storePriceBadge, allowStorePrice)
            // The spacer follows the badge rule: it shows only when store prices are allowed and
            // the tag's first value is non-empty.
            binding.storePriceBadgeSpace.setVisibleOrGone(allowStorePrice && !uiVendor.storePriceTag?.first.isNullOrEmpty())
            // A null showBranches is treated as false, which hides the branches link.
            bindSeeAll(uiVendor.branchesCount, uiVendor.brandId, binding.branchesView, binding.seeAllTxtview, showBranches ?: false, branchesClickListener)
            bindPriceRange(showPriceRange, binding.priceRangeGroup, binding.priceRangeTxt, uiVendor.priceRange)
        }
    }

    /**
     * The icon, text and colours are always set, with nulls when there is no promotion. The view
     * is then shown only for a promotion that has a non-empty icon URL.
     */
    override fun bindPromotion(promotionView: PromotionView, promotion: Vendor2.Promotion?) {
        val shouldVisible = promotion != null && promotion.iconUrl.isNotEmpty()
        promotionView.setIcon(promotion?.iconUrl)
        promotionView.setText(promotion?.name)
        promotionView.setColors(promotion?.category)
        promotionView.setVisibleOrGone(shouldVisible)
    }

    /**
     * The listener is attached to the whole card.
     */
    override fun setClickListener(clickListener: OnClickListener) {
        this.setOnClickListener(clickListener)
    }

    private fun setDistanceVisible(visible: Boolean) {
        binding.restaurantDistanceGroup.setVisibleOrGone(visible)
    }

    private fun setLabelVisibility(visible: Boolean) {
        binding.labelLtv.setVisibleOrGone(visible)
    }


    /**
     * The plus icon shows whenever a subscription object is present.
     */
    private fun setPlusIcon(subscription: Vendor2.VendorSubscription?) {
        binding.plusIcon.setVisibleOrGone(subscription != null)
    }

}
