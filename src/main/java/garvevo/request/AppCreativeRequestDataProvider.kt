package garvevo.request

import address.SelectedAddressComponent
import app.config5.DeviceDetails
import app.prefs.LanguagePreference
import map.marker.LatLng2
import storage.CountryPrefProvider

/**
 * Ad request data from the app's preferences, read on each call: the selected country, the UI
 * language and the selected delivery address.
 */
class AppCreativeRequestDataProvider(
    private val languagePreference: LanguagePreference,
    private val countryPrefProvider: CountryPrefProvider,
    private val selectedAddressComponent: SelectedAddressComponent,
) : CreativeRequestDataProvider {

    /** The market's entity: HS_SA for Saudi Arabia (also when no country is stored), else HS_BH. */
    override fun getGlobalEntityId(): String =
        if (countryCode().equals(DEFAULT_COUNTRY_CODE, ignoreCase = true)) "HS_SA" else "HS_BH"

    /** The selected address's coordinates; 0.0 for each one that is unknown. */
    override fun getLocation(): LatLng2 {
        val address = selectedAddressComponent.selectedAddress
        return LatLng2(address?.latitude ?: 0.0, address?.longitude ?: 0.0)
    }

    /** Language and country, e.g. "ar_SA", as the app's language identifier elsewhere. */
    override fun getLocale(): String = "${languagePreference.get()}_${countryCode()}"

    override fun getDeviceId(): String = DeviceDetails.getDeviceId()

    private fun countryCode(): String = countryPrefProvider.countryCode?.takeIf { it.isNotEmpty() } ?: DEFAULT_COUNTRY_CODE

    private companion object {
        const val DEFAULT_COUNTRY_CODE = "SA"
    }
}
