package app.prefs;

import android.content.Context;

import app.checkout.model.Country;

import com.google.gson.reflect.TypeToken;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores the list of countries and the selected country, and retrieves them as well
 */
public class CountryPreferences {

    private String prefsName;
    private Context context;

    /**
     * @param context   actual context to handle storage
     * @param prefsName storage name, stored with a "_no_clear" suffix
     */
    public CountryPreferences(Context context, String prefsName) {
        this.context = context;
        // All reads and writes here use the suffixed name, so clearing the file under the plain
        // prefsName leaves the countries and the selected country.
        this.prefsName = prefsName + "_no_clear";
    }

    /**
     * @return default country if not found
     */
    private Country buildDefaultCountry() {
        // These values match the fallbacks in withDefaults. Change both together.
        final Country defaultCountry = new Country();
        defaultCountry.setCurrency("-");
        defaultCountry.setCurrencyCode("SAR");
        defaultCountry.setCode2("SA");
        defaultCountry.setDiallingCode("+966");
        defaultCountry.setName("");
        return defaultCountry;
    }

    /**
     * @param country the country
     * @return country country model with all default fields if any is missing
     */
    private Country withDefaults(Country country) {
        // Fills only null fields and changes the given object in place. Empty strings are kept as
        // they are.
        if (country != null) {
            if (country.getCurrency() == null) country.setCurrency("-");
            if (country.getCurrencyCode() == null) country.setCurrencyCode("SAR");
            if (country.getCode2() == null) country.setCode2("SA");
            if (country.getDiallingCode() == null) country.setDiallingCode("+966");
            if (country.getName() == null) country.setName("");
            return country;
        } else {
            return buildDefaultCountry();
        }
    }

    /**
     * Linear search. Returns null when no list is stored or nothing matches. A null id never
     * matches, and a stored country with a null id throws.
     */
    private Country findCountryById(Integer id) {
        Country foundCountry = null;
        final List<Country> countries = loadCountries();
        if (countries != null) {
            for (Country country : countries) {
                if (country.getId().equals(id)) {
                    foundCountry = country;
                    break;
                }
            }
        }
        return foundCountry;
    }

    /**
     * The id-1 lookup runs only when reading throws. Any result that does not throw, null
     * included, is returned as it is.
     */
    private Country loadSelectedCountry() {
        Country country;
        try {
            final String countryJson = context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getString("selected_country", "");
            country = (Country) JsonInvoker.fromJson(countryJson, Country.class);
        } catch (Exception e) {
            // if the selected country can't be read, getting by default id
            country = findCountryById(1);
        }
        return country;
    }

    /**
     * Stores all countries
     *
     * @param countries all countries from which we fetch current country details
     */
    public void saveCountries(List<Country> countries) {
        // Null or empty lists are ignored, so the last saved list stays. Serialisation failures
        // are also ignored.
        if (countries != null && countries.size() > 0) {
            try {
                final String countriesJson = JsonInvoker.toJson(countries);
                context
                        .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                        .edit()
                        .putString("countries", countriesJson)
                        .apply();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Gets a country by its id, suitable for when country could be fetched by its id
     *
     * @param id country id
     * @return country with that id, with default fields filled in
     */
    public Country getCountry(Integer id) {
        return withDefaults(findCountryById(id));
    }

    /**
     * Returns null when nothing is stored or parsing fails.
     */
    public List<Country> loadCountries() {
        List<Country> countries;
        try {
            final String countriesJson = context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getString("countries", null);
            // The TypeToken keeps the List<Country> element type, which a plain class literal
            // would lose.
            final Type type = new TypeToken<List<Country>>() {
            }.getType();
            countries = (List<Country>) JsonInvoker.fromJsonType(countriesJson, type);
        } catch (Exception e) {
            countries = null;
        }
        return countries;
    }

    /**
     * Gets selected country, suitable for when we don't know for country id
     *
     * @return Selected country, falling back to the country with id 1 if it can't be read
     */
    public Country getSelectedCountry() {
        final Country country = loadSelectedCountry();
        return withDefaults(country);
    }

    public Country selected() {
        return getSelectedCountry();
    }

    public Country getCountry() {
        return getSelectedCountry();
    }

    /**
     * country must not be null.
     */
    public void saveSelectedCountry(Country country) {
        context
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit()
                .putString("selected_country", country.asJson())
                .apply();
    }
}
