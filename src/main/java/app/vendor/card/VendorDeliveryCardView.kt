/*
 * Renders one vendor as a delivery card: render fills a view binding inflated into this view from
 * a VendorUiData, passing each part to a private setter or a shared helper. Data flows one way,
 * from the vendor object into views, and each call rewrites texts and visibilities. The fee area
 * is drawn only when the constructor flag showDeliveryFee is true. It then shows either a plain
 * fee label or a struck-through original fee followed by the reduced fee. Nested products appear
 * only when product data is given, the vendor has products and nested dishes are enabled.
 */
package app.vendor.card

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.helpers.dpToPx
import app.ui.helpers.setVisibleOrGone
import app.util3.appendStyledText
import app.vendor.binding.NordaVoItemBinding
import app.vendor.ui.ProductUiData
import app.vendor.ui.VendorUiData
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor_views.R

/**
 * isArabic is read only when the nested products' item decoration is set up. showDeliveryFee is
 * fixed at construction and is checked on every render.
 */
class VendorDeliveryCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        private val isArabic: Boolean = false,
        val showDeliveryFee: Boolean = true
) : VendorCardBase(context, attrs),
        VendorCardContract {

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view. The field must
     * stay above the init block, which reads it during construction.
     */
    private val binding: NordaVoItemBinding = NordaVoItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.vendorCardNestedProducts.setRecyclerItemDecoration(isArabic)
    }

    /**
     * Only the delivery type "OWN_DELIVERY" gets the fast-delivery icon. Any other type, or a null
     * delivery, falls back to the car icon.
     */
    private fun setDeliveryIcon(uiVendor: VendorUiData) {
        binding.deliveryIcon.setImageResource(when (uiVendor.delivery?.type) {
            "OWN_DELIVERY" -> R.drawable.ic_fast_delivery
            else -> R.drawable.ic_car_delivery
        })
    }

    /**
     * The URL query asks for an image sized to the pixel size of 55 dp on each side, so the
     * request follows the screen density.
     */
    private fun setLogo(uiVendor: VendorUiData) {
        binding.logo.loadImage(
                logo = "${uiVendor.logo}?width=${55.dpToPx()}&height=${55.dpToPx()}",
                placeholder = R.drawable.ic_hs_square_pholder
        )
    }

    /**
     * The icon load is requested even without a promotion. The view is then hidden unless a
     * promotion exists and its icon URL is non-empty.
     */
    private fun setPromoIcon(uiVendor: VendorUiData) {
        binding.promoIcon.loadImage(uiVendor.vendorPromotion?.iconUrl, R.drawable.filled_offer)
        binding.promoIcon.setVisibleOrGone((uiVendor.vendorPromotion != null && uiVendor.vendorPromotion!!.iconUrl.isNotEmpty()))
    }

    /**
     * Appends three styled runs in order: the delivery label, then the original fee and currency
     * struck through in the secondary colour, then the reduced fee in the primary colour. With fee
     * 10, reduced fee 7 and currency X the text reads the label, a struck "10X ", then "7 X".
     */
    private fun setReducedDeliveryFee(uiVendor: VendorUiData) {
        val deliveryText = SpannableStringBuilder()
        val deliveryLabel = binding.deliveryFee.context.getString(R.string.card_view_delivery)
        binding.deliveryFee.text = deliveryText
                .appendStyledText(context, deliveryLabel, textColorResId = R.color.TypographySecondary)
                .appendStyledText(context, String.format("%s%s ", uiVendor.delivery?.fee, uiVendor.currency), textColorResId = R.color.TypographySecondary, styleSpan = StrikethroughSpan())
                .appendStyledText(context, String.format("%s %s", uiVendor.delivery?.reducedDeliveryFee, uiVendor.currency), textColorResId = R.color.TypographyPrimary)
    }

    private fun setTextViews(uiVendor: VendorUiData) {
        binding.apply {
            title.text = uiVendor.name
            distanceUnit.text = uiVendor.distance?.unit
            estimationValue.text = uiVendor.timeEstimation?.value
            estimationUnit.text = uiVendor.timeEstimation?.unit
            promotionPlv.text = uiVendor.vendorPromotion?.name
            // The promotion name view is shown only when the vendor has a promotion.
            promotionPlv.setVisibleOrGone(uiVendor.vendorPromotion != null)
            distanceValue.text = uiVendor.distance?.value
            deliveryTypePlv.text = uiVendor.delivery?.name
            // Removes the brackets from the kitchens' string form, so a list that prints as
            // [Pizza, Burgers] is shown as Pizza, Burgers.
            description.text = uiVendor.kitchens.toString().replace("]", "").replace("[", "")
            bindLabel(labelLtv, uiVendor.vendorLabel)
        }
    }

    /**
     * With null product data nothing is touched, so the component keeps the visibility it had.
     * Otherwise it is hidden when products are null or empty or nested dishes are off, and shown
     * and filled otherwise.
     */
    private fun bindNestedProducts(uiVendor: VendorUiData, uiProductData: ProductUiData?) {
        if (uiProductData != null) {
            val component = binding.vendorCardNestedProducts
            if (uiVendor.products.isNullOrEmpty() || !uiProductData.showNestedDishes) {
                component.setVisibleOrGone(false)
            } else {
                component.setVisibleOrGone(true)
                component.showVendor(uiVendor,
                            uiProductData.productActionCallback,
                            color = R.color.white)
            }
        }
    }

    private fun renderDeliveryFee(uiVendor: VendorUiData) = binding.run {
        // A null or empty reduced fee takes the plain path, which formats label, fee and currency
        // separated by spaces. Any other value switches to the struck-through layout.
        if(uiVendor.delivery?.reducedDeliveryFee.isNullOrEmpty()) {
            setDeliveryLabel(deliveryFee, "%s %s %s", deliveryFee.context.getString(R.string.card_view_delivery), uiVendor.delivery?.fee, uiVendor.currency)
            bindDeliveryFee(uiVendor, deliveryFee, deliveryFeeGroup, dynamicPriceIndicator)
        } else {
            setReducedDeliveryFee(uiVendor)
        }
        binding
    }

    /**
     * Shows "-" whenever isRatingEmpty reports the rating and count as empty. Otherwise the rating
     * string is shown as it is.
     */
    private fun bindRatingValue(rating: String?, rateCount: Int?) {
        binding.rateValue.text = if (isRatingEmpty(rating, rateCount)) "-" else rating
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
            setPromoIcon(uiVendor)
            setDeliveryIcon(uiVendor)
            setTextViews(uiVendor)
            setLabelVisibility(uiVendor.vendorLabel != null)
            setDistanceVisible(showDistance)
            setDeliveryTypeVisible(showDeliveryMethod)
            // When the group is hidden, the fee text is not rewritten and keeps whatever an
            // earlier render put there.
            if (showDeliveryFee) {
                binding.deliveryFeeGroup.visibility = View.VISIBLE
                renderDeliveryFee(uiVendor)
            } else {
                binding.deliveryFeeGroup.visibility = View.GONE
            }
            // Nested products are bound after the fee so that their visibility is settled last for
            // this render.
            bindNestedProducts(uiVendor, uiProductData)
            setPlusIcon(uiVendor.vendorSubscription)
            bindRatingValue(uiVendor.rating, uiVendor.rateCount)
        }
    }

    /**
     * The listener is attached to the whole card, not to any child view.
     */
    override fun setClickListener(clickListener: OnClickListener) {
        this.setOnClickListener(clickListener)
    }

    private fun setDeliveryTypeVisible(visible: Boolean) {
        binding.deliveryTypeGroup.setVisibleOrGone(visible)
    }

    private fun setDistanceVisible(visible: Boolean) {
        binding.restaurantDistanceGroup.setVisibleOrGone(visible)
    }

    private fun setLabelVisibility(visible: Boolean) {
        binding.labelLtv.setVisibleOrGone(visible)
    }


    /**
     * The plus icon shows whenever a subscription object is present, whatever its contents.
     */
    private fun setPlusIcon(subscription: Vendor2.VendorSubscription?) {
        binding.plusIcon.setVisibleOrGone(subscription != null)
    }
}
