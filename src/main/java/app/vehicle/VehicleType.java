package app.vehicle;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of vehicle an order is to be delivered with, sent as the "vehicle" object of an order body.
 */
public class VehicleType {

    @SerializedName("type")
    private String type;

    public VehicleType() {
    }

    public VehicleType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
