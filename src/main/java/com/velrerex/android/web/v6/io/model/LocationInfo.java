package com.velrerex.android.web.v6.io.model;

import java.util.List;

import jg.c_2;

import base.BaseModel;

import location.Local;

/**
 * Each list stays null when its key is absent from the payload.
 */
public class LocationInfo extends BaseModel {
    @c_2("countries")
    private List<Country> countryList = null;

    @c_2("cities")
    private List<City> cityList = null;

    @c_2("locals")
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
