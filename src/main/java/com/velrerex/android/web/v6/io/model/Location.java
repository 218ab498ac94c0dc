/*
 * Latitude and longitude from JSON as primitive doubles, so a missing key reads as 0.0 and
 * initClassFields leaves both untouched.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

public class Location extends BaseModel {

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
