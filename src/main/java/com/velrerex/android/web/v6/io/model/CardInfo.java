/*
 * Gson model of a stored card summary: holder name, last four digits, expiry month and year as
 * strings, BIN and payment method. Only the name has an accessor here.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class CardInfo extends BaseModel {

    @SerializedName("name")
    private String name;

    @SerializedName("last4")
    private String last4;

    @SerializedName("expiry_month")
    private String expiryMonth;

    @SerializedName("expiry_year")
    private String expiryYear;

    @SerializedName("bin_number")
    private String binNumber;

    @SerializedName("payment_method")
    private String paymentMethod;

    public String getName() {
        return name;
    }

}
