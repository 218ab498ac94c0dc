/*
 * Gson model of a currency with its code, names, local and English symbols and an exchange rate
 * held as a nullable Float; only the symbol can be read or changed.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class Currency extends BaseModel {
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("name_ar")
    private String name_ar;

    @SerializedName("symbol")
    private String symbol;

    @SerializedName("symbol_en")
    private String symbol_en;

    @SerializedName("xrate")
    private Float xrate;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

}
