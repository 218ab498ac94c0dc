/*
 * Adapts CountryPreferences to CountryPrefProvider, taking currency and code from the selected
 * country or from a country looked up by id.
 */
package app.prefs

import storage.CountryPrefProvider

class CountryCurrencyProvider(private val countryPref: CountryPreferences) : CountryPrefProvider {
    override fun getSelectedCurrency(): String = countryPref.selected().currency
    override fun getSelectedCountryCode(): String? = countryPref.selected().code2
    override fun getCurrency(countryId: Int): String? {
        val country = countryPref.getCountry(countryId)
        return country?.currency
    }
}
