/*
 * A vendor card view that inflates its own layout and fills it from VendorUiData through render,
 * mixing its own setters with the helpers of BaseVendorItemView. isArabic sets up the item
 * decoration for nested products once, at construction. showDeliveryFee is fixed per instance and
 * decides whether the delivery-fee group is bound or hidden on every render.
 */
package qc.talnebex.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.talnebex.binding.NordaVoItemBinding
import app.ui.bindings.bindLabel
import productcard.loadImage
import app.ui.helpers.setVisibleOrGone
import app.vendor.ui.VendorUiData
import com.velrerex.qc_talnebex.R
import com.velrerex.qc_talnebex.screens.listing.model.QcUIProductData
import com.velrerex.vendor.Vendor2

class VendorItemView(
    context: Context,
    attrs: AttributeSet? = null,
    private val isArabic: Boolean = false,
    val showDeliveryFee: Boolean = true
) : BaseVendorItemView(context, attrs), VendorListItemView {

    /**
     * Inflates and attaches the layout to this view, so binding's views exist before init and
     * every setter runs.
     */
    private val binding = NordaVoItemBinding.inflateView(LayoutInflater.from(context), this, true)

    init {
        binding.vendorCardNestedProducts.setRecyclerItemDecoration(isArabic)
    }

    private fun setNestedProducts(uiVendor: VendorUiData, data: QcUIProductData?) {
        // With null data the nested products keep their last visibility. Showing them needs a
        // non-null callback and currency.
        data?.let {
            if (!uiVendor.products.isNullOrEmpty() && data.showNestedDishes) {
                binding.vendorCardNestedProducts.setVisibleOrGone(true)
                binding.vendorCardNestedProducts.bindProducts(uiVendor, it.qcProductActionCallback!!, uiVendor.currency!!, R.color.white)
            } else
                binding.vendorCardNestedProducts.setVisibleOrGone(false)
        }
    }


    private fun setDeliveryIcon(uiVendor: VendorUiData) {
        // Only the exact delivery type "OWN_DELIVERY" gets the fast-delivery icon. Every other
        // type, and a null delivery, gets the car icon.
        binding.deliveryIcon.setImageResource(if ("OWN_DELIVERY" == uiVendor.delivery?.type) R.drawable.ic_fast_delivery else R.drawable.ic_car_delivery)
    }

    private fun setLogo(uiVendor: VendorUiData) {
        binding.logo.loadImage(uiVendor.logo, R.drawable.ic_hs_square_pholder)
    }

    private fun setPromoIcon(uiVendor: VendorUiData) {
        binding.promoIcon.loadImage(uiVendor.vendorPromotion?.iconUrl, R.drawable.filled_offer)
        // Shown only when a promotion exists and its icon URL is not empty, even though a
        // placeholder is given to the image load.
        binding.promoIcon.setVisibleOrGone(uiVendor.vendorPromotion != null && uiVendor.vendorPromotion!!.iconUrl.isNotEmpty())
    }

    private fun setTextViews(uiVendor: VendorUiData) {
        binding.title.text = uiVendor.name
        binding.distanceUnit.text = uiVendor.distance?.unit
        binding.estimationValue.text = uiVendor.timeEstimation?.value
        binding.estimationUnit.text = uiVendor.timeEstimation?.unit
        binding.promotionPlv.text = uiVendor.vendorPromotion?.name
        binding.promotionPlv.setVisibleOrGone(uiVendor.vendorPromotion != null)
        binding.distanceValue.text = uiVendor.distance?.value
        binding.deliveryTypePlv.text = uiVendor.delivery?.name
        // A null kitchens value becomes an empty string before the brackets are removed, so the
        // description is blank, not the text "null".
        binding.description.text = "${uiVendor.kitchens ?: ""}".replace("]", "").replace("[", "")
        bindLabel(binding.labelLtv, uiVendor.vendorLabel)
    }

    override fun render(
        uiVendor: VendorUiData,
        distanceVisible: Boolean,
        deliveryTypeVisible: Boolean,
        data: QcUIProductData?
    ) {
        setLogo(uiVendor)
        setPromoIcon(uiVendor)
        setDeliveryIcon(uiVendor)
        setTextViews(uiVendor)
        setLabelVisibility(uiVendor.vendorLabel != null)
        setDistanceVisible(distanceVisible)
        setDeliveryTypeVisible(deliveryTypeVisible)
        if(showDeliveryFee) {
            binding.deliveryFeeGroup.visibility = VISIBLE
            // The label text is set before bindDeliveryFee, which then applies the strike-through,
            // colour and indicator to that same text.
            setDeliveryLabel(binding.deliveryFee, "%s %s %s", binding.deliveryFee.context.getString(R.string.card_view_delivery), uiVendor.delivery?.fee, uiVendor.currency)
            bindDeliveryFee(uiVendor, binding.deliveryFee, binding.deliveryFeeGroup, binding.dynamicPriceIndicator)
        }else
            binding.deliveryFeeGroup.visibility = GONE
        setNestedProducts(uiVendor, data)
        setPlusIcon(uiVendor.vendorSubscription)
        // Only the rating value text is set here. The star and count views are not touched by this
        // card.
        setRating(uiVendor.rating, uiVendor.rateCount)
    }

    override fun setClickListener(clickListener: View.OnClickListener) {
        setOnClickListener(clickListener)
    }

    private fun setLabelVisibility(isVisible: Boolean) {
        binding.labelLtv.setVisibleOrGone(isVisible)
    }

    private fun setPlusIcon(vendorSubscription: Vendor2.VendorSubscription?) {
        binding.plusIcon.setVisibleOrGone(vendorSubscription != null)
    }

    private fun setRating(rating: String?, rateCount: Int?) {
        // Shows "-" when the rating is "0.0" or the count is below 1, and otherwise the rating
        // text itself.
        binding.rateValue.text = if (isRatingEmpty(rating, rateCount)) "-" else rating
    }

    private fun setDeliveryTypeVisible(visible: Boolean) {
        binding.deliveryTypeGroup.setVisibleOrGone(visible)
    }

    private fun setDistanceVisible(visible: Boolean) {
        binding.restaurantDistanceGroup.setVisibleOrGone(visible)
    }

}
