/*
 * Holds one location fix as nullable boxed fields with Gson serialized names. It is built either
 * from an Android Location or from explicit values. The last stored fix can be turned into a
 * lat/lng map.
 */
package com.velrerex.android.web.v6.data.entity;

import android.location.Location;

import app.checkout.model.BaseModel;

import app.prefs.LastKnownLocationStorage;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class LocationEntity extends BaseModel {
    /**
     * Every field starts as null, so an instance made with the no-arg constructor leaves each
     * missing value null rather than zero.
     */
    @SerializedName("latitude")
    private Double latitude = null;
    @SerializedName("longitude")
    private Double longitude = null;
    @SerializedName("accuracy")
    private Float accuracy = null;
    @SerializedName("altitude")
    private Double altitude = null;
    @SerializedName("mocked")
    private Boolean mocked = null;

    /**
     * Copies all five values from the fix, which must be non-null; isFromMockProvider supplies the
     * mocked flag.
     */
    public static LocationEntity fromLocation(Location location) {
        return new LocationEntity(location.getLatitude(),
                location.getLongitude(), location.getAccuracy(), location.getAltitude(), location.isFromMockProvider());
    }

    public LocationEntity() {
    }

    public LocationEntity(Double latitude, Double longitude, Float accuracy, Double altitude, Boolean mocked) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.mocked = mocked;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    /**
     * Returns an empty map unless a stored fix exists and both of its coordinates are set;
     * accuracy, altitude and mocked are never copied. For example, a stored entity with latitude
     * 1.5 and a null longitude yields an empty map.
     */
    public static HashMap<String, Object> toLatLngMap(LastKnownLocationStorage locationStorage){
        HashMap<String, Object> map = new HashMap<>();
        LocationEntity locationEntity = locationStorage.getLastKnownLocation();
        if(locationEntity != null && locationEntity.getLongitude() != null && locationEntity.getLatitude() != null){
            map.put("lat",locationEntity.getLatitude());
            map.put("lng",locationEntity.getLongitude());
        }
        return map;
    }
}
