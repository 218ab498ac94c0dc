/*
 * Groups the order, branch and driver positions with a refresh rate; each Location is null when
 * its key is missing.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

public class MapLocation extends BaseModel {

    /**
     * Primitive int: an absent refresh_rate reads as 0, and initClassFields skips it.
     */
    @SerializedName("refresh_rate")
    private int refreshRate;

    @SerializedName("order_location")
    private Location orderLocation;

    @SerializedName("branch_location")
    private Location branchLocation;

    @SerializedName("driver_location")
    private Location driverLocation;

    public Location getBranchLocation() {
        return branchLocation;
    }

    public Location getDriverLocation() {
        return driverLocation;
    }

    public Location getOrderLocation() {
        return orderLocation;
    }

    public int getRefreshRate() {
        return refreshRate;
    }
}
