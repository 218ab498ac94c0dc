/*
 * Saved-place model that Gson loads from JSON and that Android components pass around as a
 * Parcelable. It nests a City under the key "local" and an Address2 under "dynamic_field". Static
 * helpers search a list of places by specific type, and getDisplayName picks a label from the
 * specific type, the city name or the type name. writeToParcel and the Parcel constructor must
 * handle fields in exactly the same order, since Parcel reads are positional. Nullable numbers use
 * a presence byte and the Boolean uses a three-state byte.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.model.BaseModel;

import java.util.List;

public class Place2 extends BaseModel implements Parcelable {

    @com.google.gson.annotations.SerializedName("id")
    private Integer id = null;
    @com.google.gson.annotations.SerializedName("user_id")
    private Integer userId;
    @com.google.gson.annotations.SerializedName("latitude")
    private Double latitude;
    @com.google.gson.annotations.SerializedName("longitude")
    private Double longitude;
    @com.google.gson.annotations.SerializedName("addresstype_id")
    private Integer addressTypeId;
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    @com.google.gson.annotations.SerializedName("disabled")
    private Boolean disabled;
    @com.google.gson.annotations.SerializedName("specific_type_name")
    private String specificTypeName;
    @com.google.gson.annotations.SerializedName("specific_type_name_en")
    private String specificTypeNameEn;
    /**
     * Defaults to an empty string rather than null, so getSpecificType is non-null unless a
     * setter, Gson or a Parcel puts null in.
     */
    @com.google.gson.annotations.SerializedName("specific_type")
    private String specificType = "";
    /**
     * Nested City parsed from the JSON key "local"; getDisplayName reads its name for "old_style"
     * places.
     */
    @com.google.gson.annotations.SerializedName("local")
    private City city;
    @com.google.gson.annotations.SerializedName("local_id")
    private Integer localId;
    @com.google.gson.annotations.SerializedName("description")
    private String description;
    /**
     * Primitive float, so it is 0 when absent and is parcelled without a presence byte.
     */
    @com.google.gson.annotations.SerializedName("accuracy")
    private float accuracy;


    @com.google.gson.annotations.SerializedName("dynamic_field")
    private Address2 address;

    @com.google.gson.annotations.SerializedName("empty_description_message")
    private String emptyDescriptionMessage;


    /**
     * Has no SerializedName, so Gson uses the field name itself as the JSON key; it is also
     * parcelled last.
     */
    private String note;


    /**
     * Returns true if any place's specific type equals type. Places with a null specific type are
     * skipped. A null list or null element throws inside the loop and is caught, giving false. Any
     * later places are then left unchecked.
     */
    public static boolean containsSpecificType(List<Place2> places, String type) {
        try {
            for (Place2 place : places) {
                if (place.getSpecificType() != null && place.getSpecificType().equals(type)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Returns the id of the first place whose specific type equals type, and that id may itself be
     * null. Places with a null type are skipped. A null list or element throws inside the loop and
     * is caught, so it yields null just like no match. For example, searching [A with type "home"
     * and id 3, null, B with type "work"] for "work" returns null, because the null element stops
     * the scan.
     */
    public static Integer getIdBySpecificType(List<Place2> places, String type) {
        try {
            for (Place2 place : places) {
                if (place.getSpecificType() != null && place.getSpecificType().equals(type)) {
                    return place.getId();
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Sets only the local id, description and coordinates. id, userId and the other object fields
     * stay null, accuracy stays 0 and specificType keeps its default.
     */
    public Place2(Integer localId, String description, Double lat, Double lng) {
        this.localId = localId;
        this.description = description;
        this.latitude = lat;
        this.longitude = lng;
    }

    /**
     * For type "old_style" it returns the city name, or an empty string when the city or its name
     * is null. For any other type, null included, it returns specificTypeName, which may be null.
     * For example, type "home" with type name "Home" gives "Home", and "old_style" with a city
     * named Oslo gives "Oslo".
     */
    public String getDisplayName() {
        if (getSpecificType() != null && getSpecificType().equals("old_style")) {
            if (getCity() != null && getCity().getName() != null) {
                return getCity().getName();
            }
        } else {
            return getSpecificTypeName();
        }

        return "";
    }

    public static final Parcelable.Creator<Place2> CREATOR = new Parcelable.Creator<Place2>() {
        @Override
        public Place2 createFromParcel(Parcel source) {
            return new Place2(source);
        }

        @Override
        public Place2[] newArray(int size) {
            return new Place2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is id, userId, localId, name, addressTypeId, latitude, longitude, description,
     * emptyDescriptionMessage, disabled, the three specific-type strings, city, accuracy, address,
     * note. The Parcel constructor reads in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable number is written as byte 0 for null, or as byte 1 followed by its value.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        if (this.userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.userId);
        }
        if (this.localId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.localId);
        }
        dest.writeString(this.name);
        if (this.addressTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.addressTypeId);
        }
        if (this.latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.latitude);
        }
        if (this.longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.longitude);
        }
        dest.writeString(this.description);
        dest.writeString(this.emptyDescriptionMessage);
        // Three-state byte: 0 for null, 1 for true, 2 for false.
        dest.writeByte((byte) (this.disabled == null ? 0 : this.disabled ? 1 : 2));
        dest.writeString(this.specificType);
        dest.writeString(this.specificTypeName);
        dest.writeString(this.specificTypeNameEn);
        // writeParcelable records the object's class and contents, or a null marker, so a null
        // city or address round-trips as null.
        dest.writeParcelable(this.city, flags);
        dest.writeFloat(this.accuracy);
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.note);
    }

    public Place2() {
    }

    /**
     * Mirrors writeToParcel field by field; reading one field out of order would shift every later
     * value.
     */
    protected Place2(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        // Unlike id, a zero flag here just skips the read. The field keeps its null default
        // because this constructor starts from a fresh object.
        if (in.readByte() != 0) {
            this.userId = in.readInt();
        }
        if (in.readByte() != 0) {
            this.localId = in.readInt();
        }
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.addressTypeId = null;
        } else {
            this.addressTypeId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.latitude = null;
        } else {
            this.latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.longitude = null;
        } else {
            this.longitude = in.readDouble();
        }
        this.description = in.readString();
        this.emptyDescriptionMessage = in.readString();
        // Any byte other than 0 or 1 decodes to false, so the 2 written for false reads back as
        // false.
        byte tmpDisabled = in.readByte();
        this.disabled = tmpDisabled == 0 ? null : tmpDisabled == 1;
        this.specificType = in.readString();
        this.specificTypeName = in.readString();
        this.specificTypeNameEn = in.readString();
        // Passes City's class loader so that readParcelable can load the nested class and find its
        // CREATOR.
        this.city = in.readParcelable(City.class.getClassLoader());
        this.accuracy = in.readFloat();
        // Same for Address2; a null written by writeParcelable reads back as null.
        this.address = in.readParcelable(Address2.class.getClassLoader());
        this.note = in.readString();
    }


    public void setAddressTypeId(Integer addressTypeId) {
        this.addressTypeId = addressTypeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAddress(Address2 address) {
        this.address = address;
    }

    public Address2 getAddress() {
        return address;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecificType(String specificType) {
        this.specificType = specificType;
    }

    public Integer getAddressTypeId() {
        return addressTypeId;
    }

    public String getDescription() {
        return description;
    }

    public void setSpecificTypeName(String specificTypeName) {
        this.specificTypeName = specificTypeName;
    }

    public String getEmptyDescriptionMessage() {
        return emptyDescriptionMessage;
    }

    public void setSpecificTypeNameEn(String specificTypeNameEn) {
        this.specificTypeNameEn = specificTypeNameEn;
    }

    public String getNote() {
        return note;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public City getCity() {
        return city;
    }

    public Integer getLocalId() {
        return localId;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getSpecificType() {
        return specificType;
    }

    public String getSpecificTypeName() {
        return specificTypeName;
    }

    public String getSpecificTypeNameEn() {
        return specificTypeNameEn;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * True only when both coordinates are set; if either is null it returns false.
     */
    public boolean hasCoordinates() {
        return latitude != null && longitude != null;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }
}
