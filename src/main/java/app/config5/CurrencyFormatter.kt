@file:JvmName("CurrencyFormatter")

package app.config5

import app.checkout.model.Country
import com.velrerex.android.web.v6.application.VelreRexApp
import java.util.Locale

fun Country.formatCurrency(): String = formatCurrency(currency)

/** The display name of a currency code from the app's strings (e.g. "SAR" from R.string.sar). */
fun formatCurrency(currency: String?): String {
    var currencyName = "-"
    if (currency != null) {
        val appUtils = AppUtils.getInstance()
        val app = VelreRexApp.instance
        // Resource names are looked up in lowercase, e.g. "SAR" becomes "sar".
        currencyName = currency.lowercase(Locale.ROOT)
        currencyName = appUtils.getStringResourceByName(app, currencyName)
    }
    // Falls back to the raw currency when no lookup ran or the lookup returned "-".
    if (currencyName == "-") {
        currencyName = currency ?: "-"
    }
    return currencyName
}
