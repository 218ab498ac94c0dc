/*
 * Holds the message and the new_user flag of a mobile verification response; both stay null when
 * their keys are absent.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class VerifyMobile extends BaseModel {

    @SerializedName("message")
    private String message = null;
    @SerializedName("new_user")
    private Boolean new_user = null;

    public VerifyMobile () {
    }

}
