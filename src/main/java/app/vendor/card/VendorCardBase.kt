package app.vendor.card

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.checkout.model.Delivery2
import app.ui.common.TooltipItemView
import app.ui.helpers.dpToPx
import app.ui.helpers.setStrikeThrough
import app.ui.helpers.setVisibleOrGone
import app.ui.util.ImageLoader
import app.vendor.ui.VendorUiData
import com.velrerex.hs_core_ui.views.TopBadgeView
import com.velrerex.vendor.FeeStyle
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor_views.R
import com.velrerex.vendor_views.ui.PromotionView
import home.campaign.PriceIndication
import home.campaign.PriceIndicationMapper

open class VendorCardBase(context: Context, attributeSet: AttributeSet?) : RelativeLayout(context, attributeSet) {

    private fun resolveRatingValue(
        ratingValue: String?,
        ratingCount: Int?,
        rateCountTextView: TextView,
        starImageView: ImageView,
    ): String {
        rateCountTextView.setVisibleOrGone(false)
        return if (!isRatingUnavailable(ratingValue, ratingCount)) {
            starImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star))
            rateCountTextView.text = "(%s)".format(ratingCount)
            rateCountTextView.setVisibleOrGone(true)
            ratingValue!!
        } else {
            starImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dimmed_star))
            "-"
        }
    }

    private fun isRatingUnavailable(ratingValue: String?, ratingCount: Int?): Boolean {
        return ratingValue == "0.0" || ratingCount!! < 1
    }

    private fun applyFeeStyle(fee: Delivery2?, deliveryFee: TextView, deliveryGroup: View) {
        deliveryFee.setStrikeThrough(false)

        when (fee?.feeStyle) {
            FeeStyle.STRIKETHROUGH -> {
                deliveryGroup.setVisibleOrGone(true)
                deliveryFee.setStrikeThrough(true)
            }
            FeeStyle.HIDDEN -> deliveryGroup.setVisibleOrGone(false)
            else -> deliveryGroup.setVisibleOrGone(true)
        }
    }

    private fun applyDynamicPriceStyle(
        visible: Boolean,
        textView: TextView,
        imageView: ImageView,
        indicator: PriceIndication,
    ) {
        imageView.visibility = if (visible && indicator.indicatorIcon != 0) View.VISIBLE else View.GONE
        textView.setTextColor(ContextCompat.getColor(context, indicator.textColor))
        imageView.setImageResource(indicator.indicatorIcon)
    }

    protected fun setHRewardsIcon(rewards: Vendor2.VendorHRewards?, hRewardsIcon: ImageView) {
        if (rewards != null && rewards.cardIconUrl.isNotEmpty()) {
            hRewardsIcon.visibility = View.VISIBLE
            ImageLoader.getInstance().loadPlaceholder(context, rewards.cardIconUrl, hRewardsIcon)
        } else {
            hRewardsIcon.visibility = View.GONE
            hRewardsIcon.setImageDrawable(null)
        }
    }

    fun isRatingEmpty(ratingValue: String?, ratingCount: Int?): Boolean {
        return ratingValue == "0.0" || ratingCount!! < 1
    }

    fun setDeliveryFeeIcon(feeIndicator: String?, view: ImageView?) {
        val priceIndication = PriceIndicationMapper.toPriceIndication(feeIndicator)
        view?.visibility = if (priceIndication.carIcon != 0) View.VISIBLE else View.GONE
        view?.setImageResource(priceIndication.carIcon)
    }

    fun setLandmark(landmarkGroup: Group, branchNameTextView: TextView, landmark: String?) {
        landmarkGroup.setVisibleOrGone(!landmark.isNullOrEmpty())
        branchNameTextView.text = landmark
    }

    fun bindVendorImages(uiVendor: VendorUiData, vendorLogo: ImageView, vendorCoverImage: ImageView) {
        val logoUrl = uiVendor.logo + "?width=${48.dpToPx()}&height=${48.dpToPx()}"
        val placeholder = R.drawable.ic_hs_square_pholder
        vendorLogo.loadImageWithPlaceholder(logoUrl, placeholder)
        vendorLogo.clipToOutline = true

        val coverPhotoUrl = uiVendor.coverPhoto + "?width=${400.dpToPx()}&height=${200.dpToPx()}"
        vendorCoverImage.loadImage(coverPhotoUrl, placeholder)
    }

    fun setNewTag(newTag: String?, newTagView: TextView) {
        newTagView.setVisibleOrGone(!newTag.isNullOrEmpty())
        newTagView.text = newTag
    }

    fun bindPriceRange(show: Boolean?, priceGroup: Group, textView: TextView, pricePair: Pair<Int?, Int?>?) {
        val inactiveCount = pricePair?.first ?: return
        val totalCount = pricePair.second ?: return
        val priceRangeText = "$".repeat(totalCount)
        val spannable = SpannableString(priceRangeText).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.TypographySecondary)),
                0,
                inactiveCount,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        textView.text = spannable
        priceGroup.setVisibleOrGone(show == true)
    }
    open fun bindPromotion(promotionView: PromotionView, promotion: Vendor2.Promotion?) {
        val isVisible = promotion != null && promotion.name.isNotEmpty()
        promotionView.setText(promotion?.name)
        promotionView.setColors(promotion?.category)
        promotionView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    fun bindRating(
        uiVendor: VendorUiData,
        rateValueTextView: TextView,
        rateCountTextView: TextView,
        starImageView: ImageView,
    ) {
        rateValueTextView.text = resolveRatingValue(
            ratingValue = uiVendor.rating,
            ratingCount = uiVendor.rateCount,
            rateCountTextView = rateCountTextView,
            starImageView = starImageView,
        )

        val ratingIsEmpty = isRatingEmpty(uiVendor.rating, uiVendor.rateCount)
        rateValueTextView.setVisibleOrGone(uiVendor.newTag.isNullOrEmpty() || !ratingIsEmpty)
    }

    fun bindStarImage(uiVendor: VendorUiData, starImageView: ImageView) {
        val ratingIsEmpty = isRatingEmpty(uiVendor.rating, uiVendor.rateCount)
        starImageView.setImageResource(if (ratingIsEmpty) R.drawable.ic_grey_star else R.drawable.ic_colored_star)
        starImageView.setVisibleOrGone(uiVendor.newTag.isNullOrEmpty() || !ratingIsEmpty)
    }

    fun bindStorePrice(price: String?, icon: String?, storePriceView: TooltipItemView, allowStorePrice: Boolean) {
        storePriceView.setVisibility(allowStorePrice && !price.isNullOrEmpty())
        storePriceView.setText(price.orEmpty())
        storePriceView.setIcon(icon.orEmpty())
    }

    fun bindTopBadge(title: String?, topBadgeView: TopBadgeView) {
        topBadgeView.setVisibleOrGone(!title.isNullOrEmpty())
        topBadgeView.setTitle(title)
    }

    private fun bindHRewardPromotions(
        uiVendor: VendorUiData,
        promotionView1: PromotionView,
        promotionView2: PromotionView,
    ) {
        val hRewardTitle = uiVendor.vendorRewards?.title.orEmpty()

        if (hRewardTitle.isNotEmpty() && hasAtMostOnePromotion(uiVendor)) {
            promotionView1.setText(hRewardTitle)
            promotionView1.setColors("GREEN")
            promotionView1.visibility = View.VISIBLE
            bindPromotion(promotionView2, uiVendor.vendorPromotions?.firstOrNull())
        } else {
            bindPromotions(uiVendor, promotionView1, promotionView2)
        }
    }

    private fun bindPromotions(
        uiVendor: VendorUiData,
        promotionView1: PromotionView,
        promotionView2: PromotionView,
    ) {
        val promotions = uiVendor.vendorPromotions

        if (promotions.isNullOrEmpty()) {
            bindPromotion(promotionView1, uiVendor.vendorPromotion)
            bindPromotion(promotionView2, null)
        } else {
            bindPromotion(promotionView1, promotions.firstOrNull())
            bindPromotion(promotionView2, promotions.getOrNull(1))
        }
    }

    protected fun bindPromotionSection(
        showHRewards: Boolean,
        uiVendor: VendorUiData,
        promotionView1: PromotionView,
        promotionView2: PromotionView,
    ) {
        if (showHRewards) {
            bindHRewardPromotions(uiVendor, promotionView1, promotionView2)
        } else {
            bindPromotions(uiVendor, promotionView1, promotionView2)
        }
    }


    fun bindDeliveryFee(
        uiVendor: VendorUiData,
        deliveryFee: TextView,
        deliveryGroup: View,
        dynamicPriceIndicator: ImageView,
    ) {
        val indicator = PriceIndicationMapper.toPriceIndication(uiVendor.delivery?.feeIndicator)
        applyFeeStyle(uiVendor.delivery, deliveryFee, deliveryGroup)
        applyDynamicPriceStyle(
            visible = uiVendor.delivery?.feeStyle == FeeStyle.NORMAL,
            textView = deliveryFee,
            imageView = dynamicPriceIndicator,
            indicator = indicator,
        )
    }

    fun setDeliveryLabel(deliveryFee: TextView, deliveryLabelFormat: String, prefix: String?, fee: String?, currency: String?) {
        deliveryFee.text = String.format(deliveryLabelFormat, prefix, fee, currency)
    }

    /**
     * Returns true when the vendor has at most one promotion (0 or 1 promotion).
     */
    protected fun hasAtMostOnePromotion(uiVendor: VendorUiData): Boolean {
        val promotions = uiVendor.vendorPromotions
        if (promotions.isNullOrEmpty()) return true

        return promotions.size <= 1
    }
}
