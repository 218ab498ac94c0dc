/*
 * Holds a token response read from JSON: the access and refresh tokens, the token type, and
 * expires_in as a nullable Long. Each field stays null when its key is absent.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class Verified extends BaseModel {

    @SerializedName("access_token")
    private String access_token = null;
    @SerializedName("token_type")
    private String token_type = null;
    @SerializedName("refresh_token")
    private String refresh_token = null;
    @SerializedName("expires_in")
    private Long expires_in = null;

    public Verified () {
    }

}
