/*
 * Holds a restaurant id from JSON as a primitive long, so a missing key leaves it 0.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class RestaurantSwimlane extends BaseModel {
    @SerializedName("restaurant_id")
    public long restaurantId;
}
