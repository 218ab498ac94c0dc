package preferences;

import app.checkout.model.Country;
import app.prefs.CountryPreferences;

/**
 * Currency settings of the stored countries: the selected country's currency is the default one.
 */
public final class CountryConfig {

    private final CountryPreferences countryPreferences;

    public CountryConfig(CountryPreferences countryPreferences) {
        this.countryPreferences = countryPreferences;
    }

    public Currency getDefaultCurrency() {
        Country country = countryPreferences.getSelectedCountry();
        return country != null ? Currency.of(country) : new Currency(null, null);
    }

    public Currency getCurrency() {
        return getDefaultCurrency();
    }

    /** The currency of the country with this id, or the default one when it is not stored. */
    public Currency getCurrency(Integer countryId) {
        Country country = countryId == null ? null : countryPreferences.getCountry(countryId);
        return country != null ? Currency.of(country) : getDefaultCurrency();
    }

    public Country getSelectedCountry() {
        return countryPreferences.getSelectedCountry();
    }

    public Country selectedCountry() {
        return getSelectedCountry();
    }

    public Country getCountry() {
        return getSelectedCountry();
    }

    /** The selected country's dialling code (the login screen shows it); null when none is stored. */
    public String getValue() {
        Country country = getSelectedCountry();
        return country != null ? country.getDiallingCode() : null;
    }

    public static final class Currency {
        private final String code;
        private final String name;

        public Currency(String code, String name) {
            this.code = code;
            this.name = name;
        }

        static Currency of(Country country) {
            return new Currency(country.getCurrencyCode(), country.getCurrency());
        }

        /** ISO code, e.g. "SAR". */
        public String getCode() {
            return code;
        }

        /** Display name or symbol the country uses. */
        public String getName() {
            return name;
        }
    }
}
