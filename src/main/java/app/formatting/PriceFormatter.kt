package app.formatting

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * Formats grocery prices with the country's number of decimal places ([decimalPlaces], set from the
 * configuration when the grocery module starts) and its currency symbol ([currencySymbol]).
 * Digits are Western ("12.50") except in [formatArabic], which uses Arabic-Indic digits.
 */
object PriceFormatter {
    private const val EPSILON = 0.0001f

    @JvmStatic
    var decimalPlaces: Int = 2

    @JvmStatic
    var currencySymbol: String = ""

    private fun pattern(places: Int) = if (places <= 0) "0" else "0." + "0".repeat(places)

    /** 12.5f with 2 decimal places gives "12.50". */
    @JvmStatic
    fun format(amount: Float): String =
        DecimalFormat(pattern(decimalPlaces), DecimalFormatSymbols(Locale.US)).format(round(amount))

    /** The same as [format], with Arabic-Indic digits: 12.5f gives "١٢٫٥٠". */
    @JvmStatic
    fun formatArabic(amount: Float): String {
        val format = NumberFormat.getNumberInstance(Locale("ar", "SA"))
        format.minimumFractionDigits = decimalPlaces
        format.maximumFractionDigits = decimalPlaces
        format.isGroupingUsed = false
        return format.format(round(amount))
    }

    /** The amount alone, as [format] gives it (the symbol goes into its own view). */
    @JvmStatic
    fun formatAmount(amount: Float): String = format(amount)

    /** The amount with the currency symbol in front: "SAR 12.50"; no symbol gives "12.50". */
    @JvmStatic
    fun formatPrice(amount: Float): String =
        if (currencySymbol.isEmpty()) format(amount) else "$currencySymbol ${format(amount)}"

    @JvmStatic
    fun formatCurrency(amount: Float): String = formatPrice(amount)

    /** Whole percentages lose their decimals: 15f gives "15", 12.5f gives "12.5". */
    @JvmStatic
    fun formatPercentage(value: Float): String =
        BigDecimal(value.toDouble()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    @JvmStatic
    fun isEqual(first: Float, second: Float): Boolean = abs(first - second) < EPSILON

    private fun round(amount: Float): BigDecimal =
        BigDecimal(amount.toString()).setScale(maxOf(decimalPlaces, 0), RoundingMode.HALF_UP)
}
