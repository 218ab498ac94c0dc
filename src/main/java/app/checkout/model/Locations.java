/*
 * Groups location lists returned together in JSON: countries, a cities list that Gson fills with
 * Region objects, and a locals list filled with City objects.
 */
package app.checkout.model;

import app.model.City;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Locations extends BaseModel {

    @SerializedName("countries")
    private List<Country> countries = null;
    @SerializedName("cities")
    private List<Region> cities = null;
    @SerializedName("locals")
    private List<City> locals = null;

    public List<Region> getCities() {
        return cities;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public List<City> getLocals() {
        return locals;
    }
}
