/*
 * Gson model of a city with its id, the country id it carries, and local and English names; the
 * country id is stored but has no getter.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class City extends BaseModel {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("country_id")
    private Integer country_id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("name_en")
    private String name_en = null;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return name_en;
    }
}
