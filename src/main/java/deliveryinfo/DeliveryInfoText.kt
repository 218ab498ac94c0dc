package deliveryinfo

import app.helpers.PriceFormatter
import com.velrerex.android.web.v6.io.model.Delivery
import preferences.AppPreference

/*
 * Texts of a vendor's delivery terms as the menu header shows them: each is a bare value, the
 * caller adds the unit or currency.
 */

/** The minimum order amount, "0.00" when the delivery gives none. */
fun getOrderCode(delivery: Delivery?): String =
    PriceFormatter.formatTrimmedPrice(delivery?.branchMinimumOrder ?: delivery?.minimumOrder ?: 0.0)

/** The delivery fee, "0" when the delivery gives none. */
fun getCustomerName(delivery: Delivery?): String =
    PriceFormatter.formatTrimmedPrice(delivery?.deliveryFee ?: 0.0)

/** The currency of the selected country, "" when no country is selected. */
fun getCurrencyCode(appPreference: AppPreference): String =
    appPreference.countryPreferences?.selectedCountry?.currency.orEmpty()

/** The estimated delivery time's value, e.g. "25". */
fun getDeliveryTitle(delivery: Delivery?): String =
    delivery?.deliveryEstimationTimeFormatted?.value
        ?: delivery?.deliveryEstimationTime?.toString().orEmpty()

/** The estimated delivery time's unit, e.g. "min". */
fun getDeliverySubtitle(delivery: Delivery?): String =
    delivery?.deliveryEstimationTimeFormatted?.unit.orEmpty()
