/*
 * Base view for vendor cards. It holds no views of its own: each public method takes a
 * VendorUiData and the caller's views, and sets their text, images, colours and visibility.
 * Subclasses call these methods from their own render step. Three of the rating helpers share one
 * test for an empty rating: the value is exactly "0.0" or the count is below 1. Delivery-fee
 * binding first applies the fee style to the fee group and text, then sets the price-indicator
 * icon and text colour from the same fee data.
 */
package qc.talnebex.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.checkout.model.Delivery2
import app.ui.bindings.loadImageWithPlaceholder
import app.ui.bindings.loadResizedImage
import app.ui.helpers.dpToPx
import app.ui.helpers.setStrikeThrough
import app.ui.helpers.setVisibleOrGone
import app.ui.helpers.setVisibleOrInvisible
import app.vendor.ui.VendorUiData
import com.velrerex.hs_core_ui.views.LabeledTextView
import com.velrerex.net.vendor.asValueString
import com.velrerex.qc_talnebex.R
import com.velrerex.qc_talnebex.screens.listing.model.QcUIProductData
import com.velrerex.qc_talnebex.screens.search.nestedProducts.views.QcNestedProductsComponent
import com.velrerex.vendor.FeeStyle
import com.velrerex.vendor.Vendor2
import home.campaign.PriceIndication
import home.campaign.PriceIndicationMapper
import kotlin.math.roundToInt

open class BaseVendorItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Picks the star drawable and the count text, and returns the text to show as the rating
     * value. For example, "4.5" with 12 ratings gives a coloured star, "(12)" and returns "4.5",
     * while "0.0" gives a dimmed star, a hidden count and "-".
     */
    private fun bindRatingViews(
        ratingValue: String?,
        ratingCount: Int?,
        rateCountTextView: TextView,
        starImageView: ImageView
    ): String {
        // Hides the count at the start, so a reused view never keeps the count from a rated vendor
        // when this one has no rating.
        rateCountTextView.setVisibleOrGone(false)
        return if (!hasNoRating(ratingValue, ratingCount)) {
            starImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star))
            rateCountTextView.text = java.lang.String.format("(%s)", ratingCount)
            rateCountTextView.setVisibleOrGone(true)
            // Not-empty means the value is not "0.0" and the count is at least 1, so the value
            // must be non-null in that case.
            ratingValue!!
        } else {
            starImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dimmed_star))
            "-"
        }
    }

    private fun hasNoRating(ratingValue: String?, ratingCount: Int?): Boolean {
        // The check stops at the first true part, so a "0.0" value never reads the count. Any
        // other value needs a non-null count.
        return ratingValue == "0.0" || ratingCount!! < 1
    }

    private fun bindFeeStyle(delivery: Delivery2?, deliveryFee: TextView, deliveryGroup: View) {
        // Clears strike-through before the style is chosen, because only the STRIKETHROUGH case
        // sets it again.
        deliveryFee.setStrikeThrough(false)
        when (delivery?.feeStyle) {
            FeeStyle.HIDDEN -> deliveryGroup.setVisibleOrGone(false)
            FeeStyle.STRIKETHROUGH -> {
                deliveryGroup.setVisibleOrGone(true)
                deliveryFee.setStrikeThrough(true)
            }
            else -> deliveryGroup.setVisibleOrGone(true)
        }
    }

    private fun bindFeeIcon(
        isVisible: Boolean,
        deliveryFee: TextView,
        deliveryIcon: ImageView,
        priceIndication: PriceIndication
    ) {
        // The icon shows only when the caller allows it and the mapping has a non-zero drawable.
        // The text colour is set in both cases.
        deliveryIcon.visibility = if (isVisible && priceIndication.indicatorIcon != 0) VISIBLE else GONE
        deliveryFee.setTextColor(ContextCompat.getColor(context, priceIndication.textColor))
        deliveryIcon.setImageResource(priceIndication.indicatorIcon)
    }

    /**
     * Same test as hasNoRating, made public so subclasses and the star and value bindings can use
     * it.
     */
    fun isRatingEmpty(ratingValue: String?, ratingCount: Int?): Boolean = ratingValue == "0.0" || ratingCount!! < 1

    fun bindNestedProducts(uiVendor: VendorUiData, data: QcUIProductData?, qcNestedProductsComponent: QcNestedProductsComponent) {
        // With null data nothing here runs, so the component keeps whatever visibility it had.
        data?.let {
            if (!uiVendor.products.isNullOrEmpty() && data.showNestedDishes) {
                qcNestedProductsComponent.setVisibleOrGone(true)
                // Showing the products needs a non-null action callback in data and a non-null
                // currency on the vendor.
                qcNestedProductsComponent.bindProducts(uiVendor, it.qcProductActionCallback!!, uiVendor.currency!!, R.color.white)
            } else
                qcNestedProductsComponent.setVisibleOrGone(false)
        }
    }

    /**
     * Uses the carIcon of the mapped price indication, and hides the view when that drawable id is
     * 0.
     */
    fun setRatingIcon(deliveryIndicator: String?, ratingIcon: ImageView?) {
        val postIndication = PriceIndicationMapper.toPriceIndication(deliveryIndicator)
        ratingIcon?.visibility = if (postIndication.carIcon != 0) VISIBLE else GONE
        ratingIcon?.setImageResource(postIndication.carIcon)
    }

    fun bindEstimation(uiVendor: VendorUiData, estimationValueTextView: TextView, estimationUnitTextView: TextView) {
        estimationValueTextView.text = uiVendor.timeEstimation?.value
        estimationUnitTextView.text = uiVendor.timeEstimation?.unit
    }

    fun bindImages(uiVendor: VendorUiData, vendorLogo: ImageView, vendorCoverImage: ImageView) {
        loadImageWithPlaceholder(vendorLogo, uiVendor.logo, R.drawable.ic_hs_square_pholder)
        vendorLogo.clipToOutline = true
        // The cover is loaded resized to 400 by 200 dp, turned into pixels and rounded to whole
        // numbers.
        loadResizedImage(
            vendorCoverImage,
            uiVendor.coverPhoto,
            R.drawable.ic_hs_square_pholder,
            400.dpToPx().roundToInt(),
            200.dpToPx().roundToInt()
        )
    }

    fun bindNewTag(newTag: String?, newTagView: TextView) {
        newTagView.setVisibleOrGone(!newTag.isNullOrEmpty())
        newTagView.text = newTag
    }

    fun bindPlusIcon(vendorSubscription: Vendor2.VendorSubscription?, plusIcon: ImageView) {
        // Uses invisible, not gone, so the icon's space stays in the layout when there is no
        // subscription.
        plusIcon.setVisibleOrInvisible(vendorSubscription != null)
    }

    fun bindPromotion(uiVendor: VendorUiData, promotionValueTextView: TextView, promotionGroup: Group) {
        promotionValueTextView.text = uiVendor.vendorPromotion?.name
        promotionGroup.setVisibleOrGone(uiVendor.vendorPromotion != null)
    }

    fun bindRating(
        uiVendor: VendorUiData,
        rateValueTextView: TextView,
        rateCountTextView: TextView,
        starImageView: ImageView
    ) {
        rateValueTextView.text =
            bindRatingViews(uiVendor.rating, uiVendor.rateCount, rateCountTextView, starImageView)
        // The value is hidden only when a new tag is present and the rating is empty, so the new
        // tag takes the rating's place in that case.
        rateValueTextView.setVisibleOrGone(uiVendor.newTag.isNullOrEmpty() || !isRatingEmpty(uiVendor.rating, uiVendor.rateCount))

    }

    fun bindStarIcon(uiVendor: VendorUiData, starImageView: ImageView) {
        // Uses the same visibility rule as the rating value, so the star and the value show or
        // hide together.
        starImageView.setImageResource(if (isRatingEmpty(uiVendor.rating, uiVendor.rateCount)) R.drawable.ic_grey_star else R.drawable.ic_colored_star)
        starImageView.setVisibleOrGone(uiVendor.newTag.isNullOrEmpty() || !isRatingEmpty(uiVendor.rating, uiVendor.rateCount))
    }

    fun bindDeliveryFee(uiVendor: VendorUiData, deliveryFee: TextView, deliveryGroup: View, dynamicPriceIndicator: ImageView) {
        val priceIndication = PriceIndicationMapper.toPriceIndication(uiVendor.delivery?.feeIndicator)
        bindFeeStyle(uiVendor.delivery, deliveryFee, deliveryGroup)
        // The indicator icon can show only for the NORMAL fee style. Hidden, strike-through and
        // null styles always hide it.
        bindFeeIcon(uiVendor.delivery?.feeStyle == FeeStyle.NORMAL, deliveryFee, dynamicPriceIndicator, priceIndication)
    }

    fun setDeliveryLabel(deliveryFee: TextView, deliveryLabelFormat: String, label: String?, fee: String?, currency: String?) {
        // The format string gets label, fee and currency in that order. For example, "%s %s %s"
        // with "Delivery", "2.00" and "EUR" gives "Delivery 2.00 EUR".
        deliveryFee.text = deliveryLabelFormat.format(label, fee, currency)
    }

    fun bindVendorInfo(
        uiVendor: VendorUiData,
        vendorNameTextView: TextView,
        vendorGenreTextView: TextView,
        vendorStatusLabel: LabeledTextView
    ) {
        vendorNameTextView.text = uiVendor.name
        // Removes every '[' and ']' from the string form of kitchens, so "[Pizza, Sushi]" shows as
        // "Pizza, Sushi".
        vendorGenreTextView.text = "${uiVendor.kitchens}".replace("]", "").replace("[", "")
        // The label text is set only when a label exists. The next line hides the view when there
        // is no label.
        uiVendor.vendorLabel?.let { vendorStatusLabel.setValueText(it.asValueString()) }
        vendorStatusLabel.setVisibleOrGone(uiVendor.vendorLabel != null)

    }
}
