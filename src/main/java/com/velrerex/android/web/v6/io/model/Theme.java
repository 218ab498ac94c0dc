package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

/**
 * A campaign's look: its background image and status bar colour, each null when its key is absent.
 */
public class Theme extends BaseModel {
    @SerializedName("image")
    private String image;

    @SerializedName("status_bar_color")
    private String statusBarColor;

    public String getBackgroundImageUrl() {
        return image;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }
}
