/*
 * Maps a fee indicator string to a text color and two drawable resource ids by comparing it with
 * the DynamicPriceLevel names. LOWER gives the green set and HIGHER the red set. Anything else,
 * including null, gives the secondary text color, an indicator icon id of 0 and the grey car.
 */
package home.campaign

import com.velrerex.hs_core_ui.R
import pricing.DynamicPriceLevel

object PriceIndicationMapper {
  @JvmStatic
  fun toPriceIndication(feeIndicator: String?): PriceIndication {
    val priceIndicationTextColor = if (feeIndicator == DynamicPriceLevel.LOWER.name) R.color.FeedbackSuccessPrimary
    else if (feeIndicator == DynamicPriceLevel.HIGHER.name) R.color.FeedbackErrorPrimary
    else R.color.TypographySecondary
    val priceIndicatorIcon = if (feeIndicator == DynamicPriceLevel.LOWER.name) R.drawable.ic_colored_dps_green
    else if (feeIndicator == DynamicPriceLevel.HIGHER.name) R.drawable.ic_colored_dps_red
    else 0
    val carDrawable = if (feeIndicator == DynamicPriceLevel.LOWER.name) R.drawable.ic_price_indicator_car_green
    else if (feeIndicator == DynamicPriceLevel.HIGHER.name) R.drawable.ic_price_indicator_car_red
    else R.drawable.ic_grey_car_delivery
    return PriceIndication(priceIndicationTextColor, priceIndicatorIcon, carDrawable)
  }
}
