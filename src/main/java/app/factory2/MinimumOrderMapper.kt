/*
 * Turns an order total and its minimum into a validation model holding a validity flag, the
 * formatted minimum and the formatted shortfall, plus an error string resource only when the
 * minimum is not met.
 */
package app.factory2

import app.helpers.AppUtils
import app.order.MinimumOrderValueValidationUiModel
import com.velrerex.basket.R
import storage.CountryPrefProvider

class MinimumOrderMapper(
    private val countryPrefProvider: CountryPrefProvider
) {
    fun mapMinimumOrder(orderValue: Double, minimumOrderValue: Double): MinimumOrderValueValidationUiModel {
        val currency = countryPrefProvider.currency ?: ""
        val isValid = orderValue >= minimumOrderValue
        // This is negative when the order exceeds the minimum, and it is still formatted and
        // passed on.
        val gap = minimumOrderValue - orderValue
        return MinimumOrderValueValidationUiModel(
            isValid,
            formatPrice(minimumOrderValue, currency),
            formatPrice(gap, currency),
            if (isValid) null
            else R.string.minimum_order_error_message
        )
    }

    private fun formatPrice(price: Double, currency: String): String {
        return String.format("%s %s", AppUtils.roundTo(price, 2), currency)
    }
}
