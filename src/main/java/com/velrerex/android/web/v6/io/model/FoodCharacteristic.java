/*
 * Parcelable id-and-name model. A nullable id is encoded as a presence byte followed by the int
 * only when present, so null survives the round trip. The name goes through writeString, which
 * handles null on its own.
 */
package com.velrerex.android.web.v6.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A food characteristic of a branch (for example vegetarian or healthy), with its id and name.
 */
public class FoodCharacteristic extends BaseModel implements Parcelable {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    public FoodCharacteristic() {
    }

    protected FoodCharacteristic(Parcel in) {
        // Presence byte 0 means the id was null and no int follows; any other value means an int
        // follows.
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: an id of 7 writes byte 1 followed by 7, while a null id writes only byte 0; the
        // constructor reads the fields back in this same order.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by reflection to rebuild instances, so it must stay public static
     * and be named CREATOR.
     */
    public static final Creator<FoodCharacteristic> CREATOR = new Creator<FoodCharacteristic>() {
        @Override
        public FoodCharacteristic createFromParcel(Parcel in) {
            return new FoodCharacteristic(in);
        }

        @Override
        public FoodCharacteristic[] newArray(int size) {
            return new FoodCharacteristic[size];
        }
    };
}
