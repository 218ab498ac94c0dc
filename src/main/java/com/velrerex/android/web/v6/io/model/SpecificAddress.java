/*
 * Represents a saved address: ids for the address, owner, local and address type, a name,
 * coordinates, descriptions, a disabled flag, specific type tags and names, the Local, an
 * accuracy, the structured DynamicAddressField and a locale string. Gson fills it from JSON. It
 * travels between Android components as a Parcelable, whose constructor reads fields in the same
 * order writeToParcel writes them. Static helpers search a list by specific type tag, and
 * getDisplayName picks a label based on that tag.
 */
package com.velrerex.android.web.v6.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecificAddress extends BaseModel implements Parcelable {

    @SerializedName("id")
    private Integer id = null;
    @SerializedName("user_id")
    private Integer user_id = null;
    @SerializedName("local_id")
    private Integer local_id = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("addresstype_id")
    private Integer addresstype_id = null;
    @SerializedName("latitude")
    private Double latitude = null;
    @SerializedName("longitude")
    private Double longitude = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("empty_description_message")
    private String emptyDescriptionMessage = null;
    @SerializedName("disabled")
    private Boolean disabled = null;
    @SerializedName("specific_type")
    private String specific_type = null;
    @SerializedName("specific_type_name")
    private String specific_type_name = null;
    @SerializedName("specific_type_name_en")
    private String specific_type_name_en = null;
    @SerializedName("local")
    private Local local = null;
    /**
     * Primitive float, so it is written to the parcel without a null flag, and initClassFields,
     * which matches only Float by name, leaves it at 0.0.
     */
    @SerializedName("accuracy")
    private float accuracy;
    @SerializedName("dynamic_field")
    private DynamicAddressField dynamicAddressField = null;
    /**
     * Has no SerializedName, so Gson uses the field name googleLocale as the JSON key.
     */
    private String googleLocale;

    /**
     * This returns the id of the first address whose specific type equals the tag. Addresses with
     * a null type are skipped. A null list or element throws inside the loop and is swallowed, so
     * the result is null even if a later entry matches.
     */
    public static Integer findIdBySpecificType(List<SpecificAddress> addresses, String specificTypeTag) {
        try {
            for (SpecificAddress address : addresses) {
                // A null specificTypeTag never matches, since equals(null) is false.
                if (address.getSpecificType() != null && address.getSpecificType().equals(specificTypeTag)) {
                    return address.getId();
                }
            }
        } catch (Exception ignored){}
        return null;
    }

    /**
     * This uses the same matching as findIdBySpecificType. A null list ends the search with false.
     */
    public static boolean containsSpecificType(List<SpecificAddress> addresses, String specificTypeTag) {
        try {
            // A null element throws NullPointerException here, so later entries are not checked
            // and the result is false, as in findIdBySpecificType.
            for (SpecificAddress address : addresses) {
                if (address.getSpecificType() != null && address.getSpecificType().equals(specificTypeTag)) {
                    return true;
                }
            }
        } catch (Exception ignored) {}
        return false;
    }

    public SpecificAddress() {
    }

    /**
     * Fields not passed in, including id and specific_type, stay null, so getDisplayName on such
     * an address returns specific_type_name, which is also null.
     */
    public SpecificAddress(Integer local_id, String description, Double latitude, Double longitude) {
        this.local_id = local_id;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean matchesLatLng(LatLng latLng) {
        // The LatLng constructor unboxes both Doubles, so a null coordinate throws
        // NullPointerException; call hasLocation first. LatLng clamps latitude to -90..90 and
        // wraps longitude, so a stored longitude of 190 matches a LatLng at -170, and the
        // comparison is exact, with no tolerance.
        return latLng.equals(new LatLng(latitude, longitude));
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public String getDisplayName() {
        // For "old_style" the label is the Local's name, or "" if the Local or its name is null.
        // Any other type, including null, returns specific_type_name; for example, type "home"
        // with name "Home" gives "Home".
        if (getSpecificType() != null && getSpecificType().equals("old_style")) {
            return (getLocal() != null && getLocal().getName() != null ? getLocal().getName() : "");
        }
        return getSpecificTypeName();
    }

    public void setAddresstypeId(Integer addresstypeId) {
        this.addresstype_id = addresstypeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DynamicAddressField getDynamicAddressField() {
        return dynamicAddressField;
    }

    public void setDynamicAddressField(DynamicAddressField dynamicAddressField) {
        this.dynamicAddressField = dynamicAddressField;
    }

    public void setGoogleLocale(String locale) {
        this.googleLocale = locale;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Each nullable number is preceded by a flag byte: 0 means null and nothing follows, 1 means
     * the value follows.
     */
    protected SpecificAddress(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            user_id = null;
        } else {
            user_id = in.readInt();
        }
        if (in.readByte() == 0) {
            local_id = null;
        } else {
            local_id = in.readInt();
        }
        name = in.readString();
        if (in.readByte() == 0) {
            addresstype_id = null;
        } else {
            addresstype_id = in.readInt();
        }
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        description = in.readString();
        emptyDescriptionMessage = in.readString();
        byte disabledVal = in.readByte();
        // Tri-state decode that matches writeToParcel: 0 gives null, 1 gives true, and any other
        // byte (2 is written) gives false.
        disabled = disabledVal == 0 ? null : disabledVal == 1;
        specific_type = in.readString();
        specific_type_name = in.readString();
        specific_type_name_en = in.readString();
        // A Local written as null comes back as null; the class loader lets the framework rebuild
        // Local from the class name stored in the parcel.
        local = in.readParcelable(Local.class.getClassLoader());
        accuracy = in.readFloat();
        dynamicAddressField = in.readParcelable(DynamicAddressField.class.getClassLoader());
        googleLocale = in.readString();
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocalId(Integer localId) {
        this.local_id = localId;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setSpecificType(String specific_type) {
        this.specific_type = specific_type;
    }

    public void setSpecificTypeName(String specificTypeMessage) {
        specific_type_name = specificTypeMessage;
    }

    public void setSpecificTypeNameEn(String specificTypeNameEn) {
        specific_type_name_en = specificTypeNameEn;
    }

    public Integer getAddresstypeId() {
        return addresstype_id;
    }

    public String getDescription() {
        return description;
    }

    public String getEmptyDescriptionMessage() {
        return emptyDescriptionMessage;
    }

    public String getGoogleLocale() {
        return googleLocale;
    }

    public Integer getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Local getLocal() {
        return local;
    }

    public Integer getLocalId() {
        return local_id;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getSpecificType() {
        return specific_type;
    }

    public String getSpecificTypeName() {
        return specific_type_name;
    }

    public String getSpecificTypeNameEn() {
        return specific_type_name_en;
    }

    /**
     * Only checks for null, so after initClassFields sets missing Doubles to 0.0, an address
     * without coordinates reports true at position 0,0.
     */
    public boolean hasLocation() {
        return latitude != null && longitude != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor: id, user_id, local_id, name, addresstype_id,
     * latitude, longitude, description, the empty-description message, disabled, the three type
     * strings, local, accuracy, the dynamic field and the locale.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes flag byte 0 for null, or 1 followed by the int; the same pattern repeats for each
        // nullable number below.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        if (user_id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(user_id);
        }
        if (local_id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(local_id);
        }
        dest.writeString(name);
        if (addresstype_id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(addresstype_id);
        }

        if (latitude == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(longitude);
        }
        dest.writeString(description);
        dest.writeString(emptyDescriptionMessage);
        // Encodes disabled as 0 for null, 1 for true and 2 for false; for example, Boolean.FALSE
        // writes 2.
        dest.writeByte((byte) (disabled == null ? 0 : disabled ? 1 : 2));
        dest.writeString(specific_type);
        dest.writeString(specific_type_name);
        dest.writeString(specific_type_name_en);
        // flags are passed through so nested Parcelables see the same write context.
        dest.writeParcelable(local, flags);
        dest.writeFloat(accuracy);
        dest.writeParcelable(dynamicAddressField, flags);
        dest.writeString(googleLocale);
    }

    /**
     * Creator the framework calls to rebuild addresses from a Parcel, including when they are read
     * back through readParcelable.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SpecificAddress> CREATOR = new Parcelable.Creator<SpecificAddress>() {
        @Override
        public SpecificAddress createFromParcel(Parcel in) {
            return new SpecificAddress(in);
        }

        @Override
        public SpecificAddress[] newArray(int size) {
            return new SpecificAddress[size];
        }
    };
}
