/*
 * Builds the SDK's ConfigurationParameters from an IxsaviaConfig and holds small formatting
 * helpers. createSyneTorParams checks the location and vendor first, then copies the config over.
 * It adds the device locale and the SDK tracker. trimDeliveryRange reformats the numbers in a
 * delivery-range string with PriceFormatter and falls back to the input on error.
 */
package app.ixsavia.ui

import android.content.Context
import app.config.ConfigurationParameters
import app.ixsavia.IxsaviaSdk
import app.ixsavia.IxsaviaSdk.IxsaviaConfig
import com.velrerex.ixsavia.model.Category
import app.logging4.Logger
import app.di10.ComponentProvider.component
import localization.Language
import app.formatting.PriceFormatter
import java.util.Locale

object SyneTorParamsMapper {
    /** This mapper, for callers that reach it through an instance. */
    val instance: SyneTorParamsMapper
        get() = this

    /**
     * Truncates toward zero rather than rounding: 10 dp at density 2.625 gives 26.25, which
     * becomes 26.
     */
    fun Context.dpToPx(dp: Int) = (dp * resources.displayMetrics.density).toInt()

    /** [dp] in whole pixels for [context], truncated like the extension form. */
    @JvmName("dpToPxFor")
    fun dpToPx(context: Context, dp: Int) = context.dpToPx(dp)

    fun createSyneTorParams(config: IxsaviaConfig): ConfigurationParameters {
        // A -1.0 in either coordinate is rejected with IllegalArgumentException, so both must be
        // set.
        require(config.location.longitude != -1.0 && config.location.latitude != -1.0)
        // One of vendor or vendorCode is enough; both null throws IllegalArgumentException.
        require(config.vendor != null || config.vendorCode != null) {
            "either vendor or vendorCode must not be null"
        }
        return with(config) {
            ConfigurationParameters(
                countryCode = countryCode,
                djiniGlobalEntityId = djiniGlobalEntityId,
                brand = brand,
                languageCode = Locale.getDefault().toString(),
                language = language,
                currencySymbol = currencySymbol,
                currencyDecimalPlacesAmount = currencyDecimalPlacesAmount,
                location = location,
                customerInfo = customerInfo,
                vendorCode = vendorCode,
                vendor = vendor,
                environment = environment,
                tracker = IxsaviaSdk.getTracker(),
                bannerBackgroundUrl = bannerBackgroundUrl,
                logoUrl = logoUrl,
                gtmDetails = gtmDetails,
                verticalInfo = verticalType,
            )
        }
    }

    fun categoryNames(categories: List<Category>) = categories.map { it.name }

    /**
     * Splits on single spaces and runs each token that parses as a float through PriceFormatter,
     * keeping other tokens as they are. Each token is rejoined with a trailing space and the
     * result is trimmed. Repeated spaces give empty tokens that are kept. If any step throws, the
     * failure is logged and the original string is returned.
     */
    fun trimDeliveryRange(range: String): String {
        try {
            return range.split(" ").fold("") { acc, s ->
                acc + (parseFloatOrNull(s)?.let { PriceFormatter.format(it) + " " } ?: "$s ")
            }.trim()
        } catch (e: Exception) {
            Logger.logInfo("Failed to remove zeros from delivery range: $range")
        }
        return range
    }

    /**
     * Only NumberFormatException is caught, so non-numeric tokens such as "-" give null.
     */
    private fun parseFloatOrNull(value: String): Float? {
        return try {
            value.toFloat()
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * Compares the configured language exactly with Language.AR_SA.
     */
    val isArabicSaudi: Boolean
        get() {
            val language = component.configurationParameters.language
            return language == Language.AR_SA
        }
}
