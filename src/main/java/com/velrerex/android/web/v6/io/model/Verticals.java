/*
 * Wraps the list of Vertical entries found under the JSON key data; it is null when that key is
 * absent.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

import java.util.List;

public class Verticals extends BaseModel {
    @SerializedName("data")
    public List<Vertical> verticals;
}
