package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;


/**
 * Min and max estimates are kept as raw strings.
 */
public class DeliveryEstimationRange {
    @SerializedName("max")
    private String maxEstimation;
    @SerializedName("min")
    private String minEstimation;

    /** The upper end in whole minutes, or null when it is missing or not a number. */
    public Integer getMaxMinutes() {
        try {
            return maxEstimation != null ? Integer.valueOf(maxEstimation.trim()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getMaxEstimation() {
        return maxEstimation;
    }

    public String getMinEstimation() {
        return minEstimation;
    }
}
