/*
 * Holds one string read from the key value, or from card_id when the JSON uses that alternate
 * name; Gson writes it back under value.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class Value extends BaseModel {

    @SerializedName(alternate = "card_id", value = "value")
    private String value = null;

    public Value () {
    }
}
