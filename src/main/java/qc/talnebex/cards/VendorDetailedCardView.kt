/*
 * Renders one vendor as a detailed card: render fills the logo, promotion, delivery, rating, tags
 * and nested products from VendorUiData, mixing local setters with the bind helpers of
 * BaseVendorItemView. The distance and delivery-type groups follow the caller's flags, not the
 * vendor data. Nested products appear only when product data is given, the vendor has products,
 * and showNestedDishes is set. The last step, updateConstraints, reads the final visibility of the
 * new tag and the plus icon, so it must run after bindNewTag and setPlusIcon have set them.
 */
package qc.talnebex.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.talnebex.binding.NordaVoItemV2Binding
import productcard.loadImage
import app.ui.helpers.setVisibleOrGone
import app.ui.helpers.setVisibleOrInvisible
import app.vendor.ui.VendorUiData
import com.velrerex.net.vendor.asValueString
import com.velrerex.qc_talnebex.R
import com.velrerex.qc_talnebex.screens.listing.model.QcUIProductData
import com.velrerex.vendor.Vendor2

class VendorDetailedCardView : BaseVendorItemView, VendorListItemView {

    private val isArabic: Boolean

    private val binding: NordaVoItemV2Binding

    /**
     * isArabic defaults to false and is passed to the nested product list's item decoration when
     * the view is constructed.
     */
    constructor(context: Context, attrs: AttributeSet? = null, isArabic: Boolean = false) : super(context, attrs) {
        this.isArabic = isArabic
        binding = NordaVoItemV2Binding.inflate(LayoutInflater.from(context), this, true)
        binding.vendorCardNestedProducts.setRecyclerItemDecoration(isArabic)
    }

    private fun setLogo(uiVendor: VendorUiData) {
        binding.logo.loadImage(uiVendor.logo, R.drawable.ic_hs_square_pholder)
    }

    private fun setPromoIcon(vendor: VendorUiData) {
        binding.promoIcon.loadImage(vendor.vendorPromotion?.iconUrl, R.drawable.filled_offer)
        // The icon is shown only when a promotion exists and its icon URL is non-empty; a
        // promotion with an empty URL keeps the icon gone.
        binding.promoIcon.setVisibleOrGone(vendor.vendorPromotion != null && vendor.vendorPromotion!!.iconUrl.isNotEmpty())
    }

    private fun setDeliveryIcon(vendor: VendorUiData) {
        // Only the delivery type OWN_DELIVERY gets the fast-delivery icon; any other type, or a
        // missing delivery, falls back to the car icon.
        binding.deliveryIcon.setImageResource(
                when (vendor.delivery?.type) {
                    "OWN_DELIVERY" -> R.drawable.ic_fast_delivery
                    else -> R.drawable.ic_car_delivery
                })
    }

    private fun setTextViews(vendor: VendorUiData) {
        binding.title.text = vendor.name
        // Clipping to the outline makes the logo image follow the shape of its outline.
        binding.logo.setClipToOutline(true)
        binding.distanceUnit.text = vendor.distance?.unit
        binding.distanceValue.text = vendor.distance?.value
        binding.estimationValue.text = vendor.timeEstimation?.value
        binding.estimationUnit.text = vendor.timeEstimation?.unit

        binding.promotionPlv.text = vendor.vendorPromotion?.name
        // Invisible rather than gone, so the promotion row keeps its space when the vendor has no
        // promotion.
        binding.promotionContainer.setVisibleOrInvisible(vendor.vendorPromotion != null)

        binding.deliveryTypePlv.text = vendor.delivery?.name

        val label = vendor.vendorLabel
        // A null label leaves null text, and render then hides the label view through
        // setLabelVisibility.
        binding.labelLtv.text = label?.asValueString()
    }

    private fun setLabelVisibility(shouldBeVisible: Boolean) {
        binding.labelLtv.setVisibleOrGone(shouldBeVisible)
    }

    private fun setPlusIcon(vendorSubscription: Vendor2.VendorSubscription?) {
        binding.plusIcon.setVisibleOrGone(vendorSubscription != null)
    }

    private fun setDeliveryTypeVisible(shouldBeVisible: Boolean) {
        binding.deliveryTypeGroup.setVisibleOrGone(shouldBeVisible)
    }

    private fun setDistanceVisible(shouldBeVisible: Boolean) {
        binding.restaurantDistanceGroup.setVisibleOrGone(shouldBeVisible)
    }

    override fun render(uiVendor: VendorUiData, distanceVisible: Boolean, deliveryTypeVisible: Boolean, data: QcUIProductData?) {
        setLogo(uiVendor)
        setPromoIcon(uiVendor)
        setDeliveryIcon(uiVendor)
        setTextViews(uiVendor)
        setLabelVisibility(shouldBeVisible = uiVendor.vendorLabel != null)
        setDistanceVisible(distanceVisible)
        setDeliveryTypeVisible(deliveryTypeVisible)
        binding.deliveryFee.setText(String.format("%s %s %s", binding.deliveryFee.context.getString(R.string.card_view_delivery), uiVendor.delivery?.fee, uiVendor.currency))
        setDeliveryLabel(binding.deliveryFee, "%s%s %s", "", uiVendor.delivery?.fee, uiVendor.currency)
        bindDeliveryFee(uiVendor, binding.deliveryFee, binding.deliveryFeeGroup, binding.dynamicPriceIndicator)
        setRatingIcon(uiVendor.delivery?.feeIndicator, binding.dynamicPriceIndicatorCar)
        setNestedProducts(uiVendor, data)
        setPlusIcon(uiVendor.vendorSubscription)
        bindRating(uiVendor, binding.rateValue, binding.rateCount, binding.starImage)
        bindStarIcon(uiVendor, binding.starImage)
        // Worked case for the rule below: with a non-empty newTag and an empty rating the group is
        // gone, and with a null or empty newTag it stays visible whatever the rating.
        val ratingEmpty = isRatingEmpty(uiVendor.rating, uiVendor.rateCount)
        // The rating group is hidden only for new vendors without a rating
        binding.rateGroup.setVisibleOrGone(!(!uiVendor.newTag.isNullOrEmpty() && ratingEmpty))
        bindNewTag(uiVendor.newTag, binding.tagNewView)
        updateConstraints(binding)
    }

    /**
     * When data is null nothing runs, so the list keeps whatever visibility an earlier render gave
     * it.
     */
    private fun setNestedProducts(uiVendor: VendorUiData, data: QcUIProductData?) {
        data?.let {
            with(binding.vendorCardNestedProducts) {
                if (!uiVendor.products.isNullOrEmpty() && it.showNestedDishes) {
                    this.setVisibleOrGone(true)
                    // Showing products requires qcProductActionCallback and currency to be
                    // non-null; the non-null assertions throw if either is missing.
                    bindProducts(uiVendor, it.qcProductActionCallback!!, uiVendor.currency!!, R.color.white)
                } else this.setVisibleOrGone(false)
            }
        }
    }

    override fun setClickListener(clickListener: OnClickListener) {
        setOnClickListener(clickListener)
    }

    // Ends the title at the first of the trailing views that is shown
    private fun updateConstraints(binding: NordaVoItemV2Binding) {
        // Cloning copies the parent's current constraints, so only the title's end connection
        // changes before applying.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constrainParent)

        // Four cases are chosen by the visibility of tagNewView and plusIcon: both shown ends at
        // indexViewPlusIcon, tag only ends at indexViewLabelLtv, plus only ends at plusIcon, and
        // neither ends at labelLtv. Both INVISIBLE and GONE count as not shown.
        if (binding.tagNewView.visibility == View.VISIBLE && binding.plusIcon.visibility == View.VISIBLE) {
            constraintSet.connect(binding.title.id, ConstraintSet.END, binding.indexViewPlusIcon.id, ConstraintSet.START)
            constraintSet.applyTo(binding.constrainParent)
            return
        }

        if (binding.tagNewView.visibility == View.VISIBLE && binding.plusIcon.visibility != View.VISIBLE) {
            constraintSet.connect(binding.title.id, ConstraintSet.END, binding.indexViewLabelLtv.id, ConstraintSet.START)
            constraintSet.applyTo(binding.constrainParent)
            return
        }

        if (binding.tagNewView.visibility != View.VISIBLE && binding.plusIcon.visibility == View.VISIBLE) {
            constraintSet.connect(binding.title.id, ConstraintSet.END, binding.plusIcon.id, ConstraintSet.START)
            constraintSet.applyTo(binding.constrainParent)
            return
        }

        if (binding.tagNewView.visibility != View.VISIBLE && binding.plusIcon.visibility != View.VISIBLE) {
            constraintSet.connect(binding.title.id, ConstraintSet.END, binding.labelLtv.id, ConstraintSet.START)
        }
        // Only the neither-shown case reaches this line, because the first three cases return
        // early and together the four conditions cover every combination.
        constraintSet.applyTo(binding.constrainParent)
    }
}
