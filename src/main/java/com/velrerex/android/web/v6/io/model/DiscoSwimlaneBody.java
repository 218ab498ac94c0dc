/*
 * Request body that Gson turns into JSON with country, language, config, brand and customer id at
 * the top level and the coordinates nested under location.point.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import app.checkout.model.BaseModel;

import java.io.Serializable;


/**
 * Request body for the swimlane call. The brand is always "velrerex".
 */
public class DiscoSwimlaneBody extends BaseModel {
    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("language_code")
    private String languageCode;

    @SerializedName("config")
    private String config;

    @SerializedName("location")
    private Location location;

    @SerializedName("brand")
    private String brand;

    @SerializedName("customer_id")
    private String customerId;

    public DiscoSwimlaneBody(String countryCode, String languageCode, String config, double latitude, double longitude, String customerId) {
        this.countryCode = countryCode;
        this.languageCode = languageCode;
        this.config = config;
        // The coordinates are wrapped twice, so latitude 52.5 and longitude 13.4 serialize as
        // "location": {"point": {"latitude": 52.5, "longitude": 13.4}}.
        this.location = new Location(latitude, longitude);
        this.brand = "velrerex";
        this.customerId = customerId;
    }

    private class Location implements Serializable {
        @SerializedName("point")
        private Point point;

        private Location(double latitude, double longitude) {
            this.point = new Point(latitude, longitude);
        }

        /**
         * Latitude and longitude are primitives, so they are always written, even when 0.0.
         */
        private class Point implements Serializable {
            @SerializedName("latitude")
            public double latitude;

            @SerializedName("longitude")
            public double longitude;

            private Point(double latitude, double longitude) {
                this.latitude = latitude;
                this.longitude = longitude;
            }
        }
    }
}
