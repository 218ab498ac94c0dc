/*
 * Gson-mapped bundle of country, city and local lists, each left null when its key is absent. The
 * getters return the stored lists themselves, so changes made by callers show up in this object.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;


import app.checkout.model.BaseModel;

import com.velrerex.net.Local;

public class LocationInfo extends BaseModel {
    @SerializedName("countries")
    private List<Country> countryList = null;

    @SerializedName("cities")
    private List<City> cityList = null;

    @SerializedName("locals")
    private List<Local> localList = null;

    /**
     * Returns list of cities.
     **/
    public List<City> getCities() {
        return cityList;
    }

    /**
     * Returns list of countries.
     **/
    public List<Country> getCountries() {
        return countryList;
    }

    /**
     * Returns list of locals.
     **/
    public List<Local> getLocals() {
        return localList;
    }
}
