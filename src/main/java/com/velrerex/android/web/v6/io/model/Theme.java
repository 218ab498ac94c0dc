package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

/**
 * Carries one image string, which stays null when the key is absent.
 */
public class Theme extends BaseModel {
    @SerializedName("image")
    private String image;
}
