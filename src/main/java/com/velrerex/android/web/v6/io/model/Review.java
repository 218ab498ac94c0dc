/*
 * Key-value pair set once through the constructor and serialized by Gson as an object with "key"
 * and "value" fields.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import app.checkout.model.BaseModel;

/**
 * Review model
 */
public class Review extends BaseModel {
    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public Review(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
