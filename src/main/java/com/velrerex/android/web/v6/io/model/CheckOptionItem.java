/*
 * Gson model of one choice within an option group; the price is kept as the string received rather
 * than parsed, and no accessors are declared here.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class CheckOptionItem extends BaseModel {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("checkoptiongroup_id")
    private Integer checkoptiongroup_id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("price")
    private String price = null;

    @SerializedName("weight")
    private Integer weight = null;

}
