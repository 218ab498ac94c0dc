/*
 * Gson model for one card scheme: its type and icon, two regular expressions kept as strings for
 * matching card numbers, and limits on CVV and number length.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

public class CardScheme extends BaseModel {
    @com.google.gson.annotations.SerializedName("type")
    public String type;

    @com.google.gson.annotations.SerializedName("icon")
    public String icon;

    @com.google.gson.annotations.SerializedName("detection_regex")
    public String detectionRegex;

    @com.google.gson.annotations.SerializedName("length_regex")
    public String lengthRegex;

    /**
     * Primitive ints, so an absent key leaves 0 rather than null.
     */
    @com.google.gson.annotations.SerializedName("cvv_length")
    public int cvvLength;

    @com.google.gson.annotations.SerializedName("number_max_length")
    public int numberMaxLength;
}
