/*
 * Formats amounts with exactly two decimals, can drop a ".00" tail, and can append a currency code
 * after a space.
 */
package app.helpers

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object PriceFormatter {
    // Locale.US keeps "." as the decimal separator regardless of the device locale
    private val priceFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))

    fun formatPrice(amount: Double): String {
        return priceFormat.format(amount)
    }

    /**
     * Callable from Java as a static method.
     */
    @JvmStatic
    fun formatPriceWithCurrency(amount: Double, currencyCode: String): String {
        return "${formatPrice(amount)} $currencyCode"
    }

    fun formatTrimmedPrice(amount: Double): String {
        val formattedPrice = formatPrice(amount)
        // Only whole amounts are trimmed: 5.0 gives "5", while 5.5 stays "5.50".
        return if (formattedPrice.endsWith(".00")) {
            formattedPrice.dropLast(3)
        } else {
            formattedPrice
        }
    }

    fun formatTrimmedPriceWithCurrency(amount: Double, currencyCode: String): String {
        return "${formatTrimmedPrice(amount)} $currencyCode"
    }
}
