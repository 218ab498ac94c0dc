/*
 * Address detail model that Gson reads from JSON and that Android components pass around as a
 * Parcelable; Place2 embeds it as its address. Gson fills the five string fields by their
 * SerializedName keys. writeToParcel and the Parcel constructor carry those fields in one fixed
 * order, and the two must stay in step because Parcel reads are positional.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.model.BaseModel;

public class Address2 extends BaseModel implements Parcelable {

    /**
     * Any of these fields stays null when its JSON key is missing, and writeString/readString
     * carry that null through the Parcel unchanged.
     */
    @com.google.gson.annotations.SerializedName("block")
    private String block = null;
    @com.google.gson.annotations.SerializedName("street")
    private String street = null;
    @com.google.gson.annotations.SerializedName("building_number")
    private String buildingNumber = null;
    @com.google.gson.annotations.SerializedName("apartment_number")
    private String apartmentNumber = null;
    @com.google.gson.annotations.SerializedName("floor_number")
    private String floorNumber = null;

    public Address2() {
    }

    public static final Parcelable.Creator<Address2> CREATOR = new Parcelable.Creator<Address2>() {
        @Override
        public Address2 createFromParcel(Parcel source) {
            return new Address2(source);
        }

        @Override
        public Address2[] newArray(int size) {
            return new Address2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is block, street, building, apartment, floor. A new field must be appended
     * here and read at the same point in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.block);
        dest.writeString(this.street);
        dest.writeString(this.buildingNumber);
        dest.writeString(this.apartmentNumber);
        dest.writeString(this.floorNumber);
    }

    protected Address2(Parcel in) {
        this.block = in.readString();
        this.street = in.readString();
        this.buildingNumber = in.readString();
        this.apartmentNumber = in.readString();
        this.floorNumber = in.readString();
    }


    public void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
