/*
 * City model that Gson fills from JSON and that is passed through Parcels, including nested inside
 * Place2. Its three Integer fields are nullable, so writeToParcel puts a presence byte before each
 * one: 0 for null, or 1 followed by the int. The Parcel constructor reads that byte before
 * deciding whether to read an int. Strings go through writeString/readString, which keep null.
 * Both methods must handle the fields in the same order: id, cityId, name, nameEn, countryId.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.model.BaseModel;

/**
 * City
 **/
public class City extends BaseModel implements Parcelable {

    @com.google.gson.annotations.SerializedName("id")
    private Integer id = null;
    /**
     * Stored apart from id under its own JSON key "city_id"; nothing here relates the two values.
     */
    @com.google.gson.annotations.SerializedName("city_id")
    private Integer cityId = null;
    @com.google.gson.annotations.SerializedName("name")
    private String name = null;
    @com.google.gson.annotations.SerializedName("name_en")
    private String nameEn = null;
    @com.google.gson.annotations.SerializedName("country_id")
    private Integer countryId = null;

    public City() {
    }


    public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 7 writes byte 1 then the int 7, while a null id writes only byte 0, so the
        // reader must check the flag before calling readInt.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        if (this.cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.cityId);
        }
        dest.writeString(this.name);
        dest.writeString(this.nameEn);
        if (this.countryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.countryId);
        }
    }

    protected City(Parcel in) {
        // Any non-zero flag means an int follows. A zero leaves the field null and reads nothing
        // more for it.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        if (in.readByte() == 0) {
            this.cityId = null;
        } else {
            this.cityId = in.readInt();
        }
        this.name = in.readString();
        this.nameEn = in.readString();
        if (in.readByte() == 0) {
            this.countryId = null;
        } else {
            this.countryId = in.readInt();
        }
    }


    public Integer getCityId() {
        return cityId;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

}
