package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

/**
 * All fields start null. The getters return null for absent values, and callers must check for it.
 */
public class CampaignPromotion extends BaseModel{
    @zj.c_2("title")
    private String title = null;
    @zj.c_2("message")
    private String message = null;
    @zj.c_2("terms_and_conditions")
    private String terms_and_conditions = null;
    @zj.c_2("color")
    private String color = null;
    @zj.c_2("background_color")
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
