/*
 * Parcelable Gson model whose three nullable Integer ids are written with writeValue and read back
 * with readValue, so a null id survives the parcel round trip. The start and end dates are kept as
 * raw strings and never parsed. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: id, restaurantId, localId, startDate, endDate.
 */
package com.velrerex.android.web.v6.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a restaurant's district promotion ("distract_promotion" in the API): the promoted
 * period of a restaurant in one area.
 */
public class DistrictPromotion implements Parcelable {

    /**
     * Android finds this field by reflection to rebuild instances, so it must stay public static
     * and be named CREATOR.
     */
    public static final Creator<DistrictPromotion> CREATOR = new Creator<DistrictPromotion>() {
        @Override
        public DistrictPromotion createFromParcel(Parcel in) {
            return new DistrictPromotion(in);
        }

        @Override
        public DistrictPromotion[] newArray(int size) {
            return new DistrictPromotion[size];
        }
    };

    @SerializedName("id")
    private Integer id;
    @SerializedName("restaurant_id")
    private Integer restaurantId;
    @SerializedName("local_id")
    private Integer localId;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;

    /**
     * No-arg constructor used when an instance is built without a parcel.
     */
    public DistrictPromotion() {
    }

    protected DistrictPromotion(Parcel in) {
        // readValue returns null for a value written as null; Integer's class loader is what
        // readValue needs to resolve the boxed type.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        restaurantId = (Integer) in.readValue(Integer.class.getClassLoader());
        localId = (Integer) in.readValue(Integer.class.getClassLoader());
        startDate = in.readString();
        endDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so null needs no separate presence flag.
        dest.writeValue(id);
        dest.writeValue(restaurantId);
        dest.writeValue(localId);
        dest.writeString(startDate);
        dest.writeString(endDate);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(Integer restaurantId) {
        this.restaurantId = restaurantId;
    }

    public Integer getLocalId() {
        return localId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
