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

    public String getMaxEstimation() {
        return maxEstimation;
    }

    public String getMinEstimation() {
        return minEstimation;
    }
}
