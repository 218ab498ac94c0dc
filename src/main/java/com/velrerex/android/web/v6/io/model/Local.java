/*
 * Holds one delivery area's ids and names as Gson fills them from JSON, and lets Android pass it
 * between components as a Parcelable. writeToParcel and the Parcel constructor share one field
 * order: first id, city_id and country_id, each as a flag byte followed by an int only when
 * present, then name and name_en. CREATOR is what Android calls to rebuild the object from that
 * stream.
 */
package com.velrerex.android.web.v6.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A delivery area (district) as the server sends it with an address or the app boot data.
 */
public class Local extends BaseModel implements Parcelable {

    @SerializedName("id")
    private Integer id = null;
    @SerializedName("city_id")
    private Integer city_id = null;
    @SerializedName("country_id")
    private Integer country_id = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("name_en")
    private String name_en = null;

    public Local() {
    }

    /**
     * Reads must follow the order of writeToParcel exactly, because a Parcel carries no field
     * names.
     */
    protected Local(Parcel in) {
        // Each nullable number carries a presence flag, as written by writeToParcel.
        id = in.readByte() == 0 ? null : in.readInt();
        city_id = in.readByte() == 0 ? null : in.readInt();
        country_id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
        name_en = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public Integer getCityId() {
        return city_id;
    }

    public Integer getCountryId() {
        return country_id;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return name_en;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeNullableInt(dest, id);
        writeNullableInt(dest, city_id);
        writeNullableInt(dest, country_id);
        dest.writeString(name);
        dest.writeString(name_en);
    }

    /**
     * For id 42 this writes byte 1 and then 42; for null it writes only byte 0, so the reader
     * skips readInt and keeps null.
     */
    private static void writeNullableInt(Parcel dest, Integer value) {
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Local> CREATOR = new Creator<Local>() {
        @Override
        public Local createFromParcel(Parcel in) {
            return new Local(in);
        }

        @Override
        public Local[] newArray(int size) {
            return new Local[size];
        }
    };
}
