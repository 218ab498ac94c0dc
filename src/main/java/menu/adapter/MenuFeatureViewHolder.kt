/*
 * Binds one menu feature into a title/subtitle row. For a delivery price whose arg is a string,
 * the arg is turned into a price indication, and then a reward, if present, picks a special
 * layout; otherwise the indication's colors and icon apply. Every other feature resets the row to
 * default colors with no icon. Colors and icons are set or cleared on every path because holders
 * are recycled between features.
 */
package menu.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import androidx.core.content.res.ResourcesCompat

import app.databinding.TitleSubtitleBinding

import app.ui.helpers.setVisibleOrGone

import app.util3.appendStyledText

import base.BaseViewHolder

import home.campaign.PriceIndication
import home.campaign.PriceIndicationMapper

import joker3.HsPlusReward
import joker3.JokerV2Reward
import joker3.MenuFeature
import joker3.MenuFeatureType
import joker3.Reward

internal class MenuFeatureViewHolder(
    private val binding: TitleSubtitleBinding
) : BaseViewHolder(binding.root) {

    override fun bind(`data`: Any?, position: Int) {
        bindFeature(data as MenuFeature, position)
    }

    /**
     * The first row hides its separator; every other position shows it.
     */
    fun bindFeature(feature: MenuFeature, position: Int) {
        binding.divider.setVisibleOrGone(position != 0)

        val arg = feature.arg
        // Only a DELIVERY_PRICE feature whose arg is a String gets price styling. Any other arg
        // falls to the plain branch below.
        if (feature.type == MenuFeatureType.DELIVERY_PRICE && arg is String) {
            val deliveryFeeInput = arg
            val priceIndication = PriceIndicationMapper.toPriceIndication(deliveryFeeInput)
            val reward = feature.reward
            if (reward != null) {
                bindPrice(reward, feature, priceIndication)
            } else {
                // With no reward, title and subtitle both take the indication's color and the
                // subtitle shows its indicator icon at the start.
                binding.title.setTextColor(getColor(priceIndication.textColor))
                binding.subtitle.setTextColor(getColor(priceIndication.textColor))
                binding.title.setText(getTitleResId(feature.type))
                binding.subtitle.text = feature.value
                binding.subtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    priceIndication.indicatorIcon,
                    0,
                    0,
                    0
                )
            }
        } else {
            // Reset first, since a recycled view may still carry the colors or icon of an earlier
            // delivery price row.
            resetColors()
            binding.title.setText(getTitleResId(feature.type))
            binding.subtitle.text = feature.value
        }
    }

    private fun bindPrice(reward: Reward, feature: MenuFeature, priceIndication: PriceIndication) {
        // Only the HsPlusReward and JokerV2Reward branches bind anything. For any other reward,
        // the title and subtitle are not touched.
        when (reward) {
            is HsPlusReward -> {
                // The title becomes the free text and the original fee is struck through over its
                // whole length. For example, a four-character value gets a span from 0 to 4.
                applyUnavailableColors()
                binding.title.text = itemView.resources.getText(R.string.global_free)
                val unavailablePrice = SpannableString(feature.value)
                unavailablePrice.setSpan(
                    StrikethroughSpan(),
                    0,
                    feature.value.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.subtitle.text = unavailablePrice
            }

            is JokerV2Reward -> {
                binding.title.setTextColor(getColor(priceIndication.textColor))
                binding.title.setText(getTitleResId(feature.type))

                // With no reduced fee, the subtitle shows the plain fee with the indication's icon
                // and color.
                if (reward.reducedDeliveryFee == null) {
                    bindValue(feature.value, priceIndication.indicatorIcon, priceIndication.textColor)
                } else {
                    // A reduced fee swaps in a fixed icon instead of the indication's icon.
                    binding.subtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_1995,
                        0,
                        0,
                        0
                    )
                    // Original fee struck through, followed by the reduced fee in bold
                    binding.subtitle.text = SpannableStringBuilder()
                        .appendStyledText(
                            binding.subtitle.context,
                            feature.value,
                            textColorResId = priceIndication.textColor,
                            styleSpan = StrikethroughSpan()
                        ).appendStyledText(
                            binding.subtitle.context,
                            reward.reducedDeliveryFee,
                            textColorResId = R.color.deep_blue,
                            styleSpan = StyleSpan(Typeface.BOLD)
                        )
                }
            }
        }
    }

    private fun getTitleResId(type: MenuFeatureType): Int {
        // This is a when expression used as a return value, so it must cover every MenuFeatureType
        // and a new type will not compile until it is mapped here. Delivery price and takeaway
        // share one string, and both pickup direction types share another.
        return when (type) {
            MenuFeatureType.DELIVERY_PRICE,
            MenuFeatureType.DELIVERY_TAKEAWAY -> R.string.delivery_price

            MenuFeatureType.MINIMUM_PRICE -> R.string.mp_minimum_price
            MenuFeatureType.DELIVERY_TIME -> R.string.delivery_time
            MenuFeatureType.ESTIMATED_PREPARATION_TIME -> R.string.mp_estimated_prep_time
            MenuFeatureType.ESTIMATED_PREPARATION_TIME_V1 -> R.string.mp_preparation_time_eta
            MenuFeatureType.DISTANCE -> R.string.global_distance
            MenuFeatureType.PICKUP_DIRECTION -> R.string.get_directions
            MenuFeatureType.PICKUP_DIRECTION_V1 -> R.string.get_directions
        }
    }

    private fun bindValue(value: String, iconRes: Int, colorRes: Int) {
        binding.subtitle.setTextColor(getColor(colorRes))
        binding.subtitle.text = value
        binding.subtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    private fun getColor(id: Int): Int {
        // The theme is passed as null, so colors resolve without theme attributes.
        return ResourcesCompat.getColor(itemView.resources, id, null)
    }

    /**
     * These are the default gray colors. setCompoundDrawables with nulls removes the start icon
     * that the delivery price paths set.
     */
    private fun resetColors() {
        binding.title.setTextColor(getColor(R.color.gray_1))
        binding.subtitle.setTextColor(getColor(R.color.gray_2))
        binding.subtitle.setCompoundDrawables(null, null, null, null)
    }

    /**
     * Colors for the struck-through free-delivery case; the icon is cleared as well.
     */
    private fun applyUnavailableColors() {
        binding.title.setTextColor(getColor(R.color.shop_offer_button_text))
        binding.subtitle.setTextColor(getColor(R.color.light_gray_2))
        binding.subtitle.setCompoundDrawables(null, null, null, null)
    }
}
