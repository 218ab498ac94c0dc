/*
 * Gson model for the text of a campaign promotion: title, message, terms, and colours, each null
 * when its key is absent.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

public class CampaignPromotion extends BaseModel{
    @com.google.gson.annotations.SerializedName("title")
    private String title = null;
    @com.google.gson.annotations.SerializedName("message")
    private String message = null;
    @com.google.gson.annotations.SerializedName("terms_and_conditions")
    private String terms_and_conditions = null;
    /**
     * color and background_color are kept as raw strings; they are not parsed into colour values
     * here.
     */
    @com.google.gson.annotations.SerializedName("color")
    private String color = null;
    @com.google.gson.annotations.SerializedName("background_color")
    private String background_color = null;

    public String getMessage() {
        return message;
    }
    public String getTermsAndConditions() {
        return terms_and_conditions;
    }

    public String getTitle() {
        return title;
    }
}
