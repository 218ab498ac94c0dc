/*
 * Holds the parts of an address (block, street, building, apartment and floor numbers), read from
 * JSON and passed between Android components as a Parcelable. The parcel constructor must read the
 * five strings in exactly the order writeToParcel writes them; changing one side alone shifts
 * values into the wrong fields.
 */
package com.velrerex.android.web.v6.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DynamicAddressField extends BaseModel implements Parcelable {

    @SerializedName("building_number")
    private String building_number = null;
    @SerializedName("apartment_number")
    private String apartment_number = null;
    @SerializedName("floor_number")
    private String floor_number = null;

    @SerializedName("block")
    private String block = null;

    @SerializedName("street")
    private String street = null;

    public String getApartmentNumber() {
        return apartment_number;
    }

    public String getBlock() {
        return block;
    }

    public String getBuildingNumber() {
        return building_number;
    }

    public String getFloorNumber() {
        return floor_number;
    }

    public String getStreet() {
        return street;
    }

    public DynamicAddressField() {
    }

    /**
     * Arguments start with block, unlike the field declarations, which begin with building_number.
     */
    public DynamicAddressField(String block,
                               String street,
                               String buildingNumber,
                               String appartmentNumber,
                               String floorNumber)
    {
        this.block = block;
        this.street = street;
        this.building_number = buildingNumber;
        this.apartment_number = appartmentNumber;
        this.floor_number = floorNumber;
    }

    /**
     * Read order is block, street, building, apartment, floor; a string written as null reads back
     * as null.
     */
    protected DynamicAddressField(Parcel in) {
        block = in.readString();
        street = in.readString();
        building_number = in.readString();
        apartment_number = in.readString();
        floor_number = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(block);
        dest.writeString(street);
        dest.writeString(building_number);
        dest.writeString(apartment_number);
        dest.writeString(floor_number);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable creator used when the object is unparcelled, including by SpecificAddress through
     * readParcelable.
     */
    public static final Creator<DynamicAddressField> CREATOR = new Creator<DynamicAddressField>() {
        @Override
        public DynamicAddressField createFromParcel(Parcel in) {
            return new DynamicAddressField(in);
        }

        @Override
        public DynamicAddressField[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new DynamicAddressField[size];
        }
    };
}
