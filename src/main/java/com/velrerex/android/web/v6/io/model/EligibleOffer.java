/*
 * Gson-mapped offer with an id, a type and display text, of which only the display text is
 * exposed.
 */
package com.velrerex.android.web.v6.io.model;


import com.google.gson.annotations.SerializedName;
import app.checkout.model.BaseModel;

public class EligibleOffer extends BaseModel {
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("display")
    private String display;

    public String getDisplay() {
        return this.display;
    }
}
