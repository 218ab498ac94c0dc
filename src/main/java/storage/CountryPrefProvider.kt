package storage

/**
 * Read access to the selected country's codes and currencies.
 */
interface CountryPrefProvider {
    fun getSelectedCurrency(): String

    fun getSelectedCountryCode(): String?

    /**
     * The currency of the stored country with this id, null when none has it.
     */
    fun getCurrency(countryId: Int): String?

    val countryCode: String?
        get() = getSelectedCountryCode()

    val currency: String
        get() = getSelectedCurrency()
}
