/*
 * One choice within a radio option, linked back by radiooption_id. Price is kept as the JSON
 * string rather than a number, and the fields are reached only reflectively.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import app.checkout.model.BaseModel;

/**
 * RadioOptionItem item
 */
public class RadioOptionItem extends BaseModel {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("radiooption_id")
    private Integer radiooptionId = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("price")
    private String price = null;

    @SerializedName("weight")
    private Integer weight = null;
}
