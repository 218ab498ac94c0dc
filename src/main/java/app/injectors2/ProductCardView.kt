/*
 * Renders one product as a card. bind loads the cover image and vendor logo, fills in the name and
 * both the plain and discounted prices, then hands off to bindDeliveryFee and bindUnitValue for
 * the fee row and the distance and duration labels. Both price variants are always written, and
 * visibility picks which one shows. The currency is taken from the product when it has one,
 * otherwise from the caller, and that value goes into every price text.
 */
package app.injectors2

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.swimlane.binding.ViewMealItemBinding
import app.swimlane4.SwimlaneProduct
import app.ui.util.ImageLoader
import app.util3.appendStyledText
import com.bumptech.glide.Glide
import com.pridador.meals_swimlane.R
import com.velrerex.vendor.UnitValue
import home.campaign.dpToPxFloat

@SuppressLint("ViewConstructor")
class ProductCardView(
    context: Context,
    attrs: AttributeSet? = null
) : BaseSwimlaneView(context, attrs) {

    private val cornerRadius = 12.dpToPxFloat(context).toInt()
    private val glideManager = Glide.with(context)

    /**
     * Inflated with attachToRoot true, so the item layout becomes this FrameLayout's child as soon
     * as the card is constructed.
     */
    private val binding: ViewMealItemBinding = ViewMealItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Only MEAL_FOR_ONE cards show fee views; every other type hides both the fee and
     * free-delivery views. A missing delivery or fee counts as 0.0. A fee shows only when it is
     * above zero and any discounted fee is also above zero: fee 10 with discount 5 shows a struck
     * 10 and a 5, fee 10 with discount 0 shows free delivery, and fee 10 with no discount shows
     * just 10.
     */
    private fun bindDeliveryFee(swimlaneProduct: SwimlaneProduct, swimlaneType: SwimlaneType, currency:String) {
        if (swimlaneType == SwimlaneType.MEAL_FOR_ONE) {
            val deliveryFee = swimlaneProduct.vendor.delivery?.fee ?: 0.0
            val discountedFee = swimlaneProduct.vendor.delivery?.discountedFee

            val hasDeliveryFee = deliveryFee > 0 && (discountedFee?.let { it > 0 } ?: true)

            if (hasDeliveryFee) {
                val fee = deliveryFee.toDouble()

                if (discountedFee != null) {
                    // Show strikethrough original price + discounted price
                    binding.deliveryFee.priceBeforeDiscount.visibility = View.VISIBLE
                    val ss = SpannableStringBuilder()

                    binding.deliveryFee.priceBeforeDiscount.text = ss.appendStyledText(
                        context,
                        "${formatPrice(fee)} $currency",
                        textColorResId = R.color.hsWhite,
                        styleSpan = StrikethroughSpan()
                    )
                    binding.deliveryFee.price.text = formatPrice(discountedFee)
                    binding.deliveryFee.priceCurrency.text = currency
                } else {
                    // Show only original price
                    binding.deliveryFee.priceBeforeDiscount.visibility = View.GONE
                    binding.deliveryFee.price.text = formatPrice(fee)
                    binding.deliveryFee.priceCurrency.text = currency
                }
            }

            // Visibility is set on every path, including the no-fee one, so the fee text fields
            // can hold old values only while their container is hidden.
            binding.deliveryFee.root.visibility = if (hasDeliveryFee) VISIBLE else GONE
            binding.freeDelivery.root.visibility = if (hasDeliveryFee) GONE else VISIBLE
        } else {
            binding.deliveryFee.root.visibility = GONE
            binding.freeDelivery.root.visibility = GONE
        }
    }

    /**
     * Appends value then unit with no separator, each with its own text appearance;
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing onto text inserted at its edges.
     */
    private fun bindUnitValue(view: TextView, value: UnitValue) {
        // Apply multi-styling
        val stringWithStyles = SpannableStringBuilder()
        stringWithStyles.append(
            value.value,
            TextAppearanceSpan(context,R.style.HS_TextAppearance_Typography_Label_Medium),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringWithStyles.append(
            value.unit,
            TextAppearanceSpan(context,R.style.HS_TextAppearance_Typography_Label_Small),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        view.text = stringWithStyles
    }

    @SuppressLint("SetTextI18n")
    override fun bind(swimlaneProduct: SwimlaneProduct, mealSwimlaneType: SwimlaneType, currency:String) {
        // Shadows the parameter: the product's own currency wins, and the caller's value is only
        // the fallback when it is null.
        val currency = swimlaneProduct.currency ?: currency
        ImageLoader.getInstance().loadRoundedSized(
            context,
            swimlaneProduct.image,
            binding.mealCoverImage,
            glideManager,
            R.drawable.ic_dish_place_holder,
            cornerRadius,
            cornerRadius)

        val vendorLogo = swimlaneProduct.vendor.logo ?: ""
        ImageLoader.getInstance().loadRounded(context, vendorLogo , binding.vendorLogo,glideManager, R.drawable.hs_square_placeholder, 8.dpToPxFloat(context).toInt())
        binding.mealName.text = swimlaneProduct.name
        // A null discountedPrice formats as 0, but this label is visible only when
        // discountPercentage is above zero.
        binding.offerPriceLabel.text = "${formatPrice(swimlaneProduct.discountedPrice ?: 0.0)} $currency"
        val ss = SpannableStringBuilder()

        binding.oldPriceLabel.text = ss.appendStyledText(
            context,
            "${formatPrice(swimlaneProduct.price)} $currency",
            textColorResId = R.color.TypographySecondary,
            styleSpan = StrikethroughSpan()
        )

        binding.priceLabel.text = "${formatPrice(swimlaneProduct.price)} $currency"

        val discountPercentage = swimlaneProduct.discountPercentage ?: 0.0
        // Example: price 40 with discountPercentage 25 and discountedPrice 30 shows the offer
        // group with 30 and a struck 40 and hides priceLabel; a null or zero percentage shows only
        // priceLabel with 40.
        val showOfferPrice = discountPercentage > 0
        binding.offerPriceGroup.visibility = if (showOfferPrice) VISIBLE else GONE
        binding.priceLabel.visibility = if (showOfferPrice) GONE else VISIBLE

        bindDeliveryFee(swimlaneProduct, mealSwimlaneType, currency)

        // Visibility follows the null check while text is set only when a value exists, so a
        // hidden label may keep an earlier product's text.
        binding.distanceText.visibility = if(swimlaneProduct.vendor.distance != null) VISIBLE else GONE
        swimlaneProduct.vendor.distance?.let { value -> bindUnitValue(binding.distanceText, value)}

        binding.durationText.visibility = if(swimlaneProduct.vendor.delivery?.duration != null) VISIBLE else GONE
        swimlaneProduct.vendor.delivery?.duration?.let { value -> bindUnitValue(binding.durationText, value)}

        // Reads the visibilities set just above, so it must stay after them; the divider shows
        // only when distance and duration are both present.
        val showDurationDivider = binding.distanceText.visibility == VISIBLE && binding.durationText.visibility == VISIBLE
        binding.durationDistanceDivider.visibility = if(showDurationDivider) VISIBLE else GONE

    }

}
