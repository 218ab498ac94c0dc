package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an order's rider, as the order response carries it. Fields stay null when the
 * response leaves them out.
 */
public class Driver {
    @SerializedName("name")
    private String name = null;

    @SerializedName("photo")
    private String photoUrl = null;

    @SerializedName("phone")
    private String phone = null;

    @SerializedName("available")
    private Boolean available = null;

    @SerializedName("callable")
    private Boolean callable = null;

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPhone() {
        return phone;
    }

    public Boolean getAvailable() {
        return available;
    }

    public Boolean getCallable() {
        return callable;
    }
}
