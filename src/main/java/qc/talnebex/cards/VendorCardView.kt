/*
 * Renders one vendor as a compact card by passing fields of VendorUiData and the matching views to
 * the bind helpers of BaseVendorItemView. The constructor inflates the layout once and sets up the
 * nested product list, so render can be called again later to rebind the same views. Clicks
 * anywhere on the card go to the listener given to setClickListener.
 */
package qc.talnebex.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.talnebex.binding.VendorCardItemViewBinding
import app.ui.helpers.setVisibleOrGone
import app.vendor.ui.VendorUiData
import com.velrerex.qc_talnebex.screens.listing.model.QcUIProductData

class VendorCardView : BaseVendorItemView, VendorListItemView {

    private val isArabic: Boolean

    private val binding: VendorCardItemViewBinding

    /**
     * isArabic defaults to false, is stored, and is passed to the nested product list's item
     * decoration.
     */
    constructor(context: Context, attrs: AttributeSet? = null, isArabic: Boolean = false) : super(context, attrs) {
        this.isArabic = isArabic
        binding = VendorCardItemViewBinding.inflateView(LayoutInflater.from(context), this, true)
        binding.vendorCardNestedProducts.setRecyclerItemDecoration(isArabic)
    }

    override fun render(uiVendor: VendorUiData, distanceVisible: Boolean, deliveryTypeVisible: Boolean, data: QcUIProductData?) {
        bindImages(uiVendor, binding.vendorLogo, binding.vendorCoverImage)
        bindVendorInfo(uiVendor, binding.vendorName, binding.vendorGenre, binding.vendorStatusLabel)
        bindEstimation(uiVendor, binding.estimationValue, binding.estimationUnit)
        // Text appears only when both the distance value and the unit are present, otherwise it is
        // blanked; for example, value 1.2 with unit km gives "1.2 km", while a missing unit gives
        // "".
        binding.distanceValue.text = if (uiVendor.distance?.value == null || uiVendor.distance?.unit == null) "" else String.format(
                "%s %s",
                uiVendor.distance?.value,
                uiVendor.distance?.unit)
        bindPromotion(uiVendor, binding.promotionValue, binding.promotionGroup)
        bindRating(uiVendor, binding.rateValue, binding.rateCount, binding.starImage)
        bindStarIcon(uiVendor, binding.starImage)
        // The fee label is written before bindDeliveryFee runs, and both calls work on the same
        // deliveryFee view.
        setDeliveryLabel(binding.deliveryFee, "%s%s %s", "", uiVendor.delivery?.fee, uiVendor.currency)
        bindDeliveryFee(uiVendor, binding.deliveryFee, binding.feesCard, binding.dynamicPriceIndicator)
        bindNestedProducts(uiVendor, data, binding.vendorCardNestedProducts)
        bindPlusIcon(uiVendor.vendorSubscription, binding.plusIcon)
        // This visibility is set after bindVendorInfo has filled the genre view, and the genre is
        // hidden when kitchens is null or empty.
        binding.vendorGenre.setVisibleOrGone(!uiVendor.kitchens.isNullOrEmpty())
        bindNewTag(uiVendor.newTag, binding.tagNewView)
    }

    override fun setClickListener(clickListener: OnClickListener) {
        setOnClickListener(clickListener)
    }
}
