/*
 * Holds one restaurant as Gson maps it from JSON, and carries it between Android components as a
 * Parcelable. Gson fills the fields by their annotated keys. writeToParcel flattens them in a
 * fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must always change together. Nullable numbers are written behind a
 * presence byte and nullable booleans as one three-state byte. The sponsorship field is not
 * written, so it comes back null after a round trip. normalizeStoreType rewrites store_type in
 * place.
 */
package com.velrerex.android.web.v6.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class Restaurant extends BaseModel implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel hands the
     * parcel to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<Restaurant> CREATOR = new Creator<Restaurant>() {
        @Override
        public Restaurant createFromParcel (Parcel in) {
            return new Restaurant(in);
        }

        @Override
        public Restaurant[] newArray (int size) {
            return new Restaurant[size];
        }
    };

    @SerializedName("id")
    private Integer id = null;
    @SerializedName("featured")
    private Boolean featured = null;
    @SerializedName("enabled")
    private Boolean enabled = null;
    @SerializedName("weight")
    private Integer weight = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("name_en")
    private String name_en = null;
    @SerializedName("name_ar")
    private String name_ar = null;
    @SerializedName("logo")
    private String logo = null;
    @SerializedName("cover_photo")
    private String cover_photo = null;
    @SerializedName("rate_average")
    private Double rate_average = null;
    @SerializedName("rate_count")
    private Integer rate_count = null;
    @SerializedName("share_url")
    private String share_url = null;
    @SerializedName("kitchens")
    private List<Kitchen> kitchenList = null;
    @SerializedName("distract_promotion")
    private DistrictPromotion districtPromotion = null;
    @SerializedName("country_id")
    private Integer country_id = null;
    @SerializedName("store_type")
    private String store_type = null;
    /**
     * Has no initializer, but like every object field it is still null until Gson or a setter
     * fills it.
     */
    @SerializedName("vertical")
    private String vertical;
    @SerializedName("price_range")
    private String price_range = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("code")
    private String code = null;
    /** The sponsorship of a promoted restaurant; null when it is not sponsored. Not parcelled. */
    @SerializedName("sponsorship")
    private Object sponsorship = null;

    public Restaurant () {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; one read out of step shifts
     * every later field. For each nullable Integer or Double, a leading byte of 0 means null and
     * the value is not read, and any other byte means the value follows: bytes 1 then 42 give id =
     * 42.
     */
    protected Restaurant (Parcel in) {
        byte tmpId = in.readByte();
        id = tmpId == 0 ? null : in.readInt();
        byte tmpFeatured = in.readByte();
        // A boolean is one byte with three states: 0 is null, 1 is true and 2 is false. So
        // featured = false is written as 2 and read back as 2 == 1, which is false.
        featured = tmpFeatured == 0 ? null : tmpFeatured == 1;
        byte tmpEnabled = in.readByte();
        enabled = tmpEnabled == 0 ? null : tmpEnabled == 1;
        byte tmpWeight = in.readByte();
        weight = tmpWeight == 0 ? null : in.readInt();
        name = in.readString();
        name_en = in.readString();
        name_ar = in.readString();
        logo = in.readString();
        cover_photo = in.readString();
        byte tmpRateAverage = in.readByte();
        rate_average = tmpRateAverage == 0 ? null : in.readDouble();
        byte tmpRateCount = in.readByte();
        rate_count = tmpRateCount == 0 ? null : in.readInt();
        share_url = in.readString();
        // Pairs with writeTypedList, which writes a null list as a negative count that is read
        // back as null. Each element is rebuilt through Kitchen.CREATOR.
        kitchenList = in.createTypedArrayList(Kitchen.CREATOR);
        // Resolves the parcelled promotion with DistrictPromotion's class loader. It pairs with
        // writeParcelable in writeToParcel and yields null when no promotion was written.
        districtPromotion = in.readParcelable(DistrictPromotion.class.getClassLoader());
        byte tmpCountryId = in.readByte();
        country_id = tmpCountryId == 0 ? null : in.readInt();
        store_type = in.readString();
        vertical = in.readString();
        price_range = in.readString();
        description = in.readString();
        code = in.readString();
    }

    /**
     * Lowercases store_type and stores the result back, so getters and later parcels also see the
     * lowercased value: "Grocery" becomes "grocery". When store_type is null it returns null and
     * changes nothing.
     */
    public String normalizeStoreType () {
        if (store_type != null) {
            store_type = store_type.toLowerCase();
        }

        return store_type;
    }

    /**
     * Writes in the order the Parcel constructor reads. A new field must go at the same position
     * in both methods.
     */
    @Override
    public void writeToParcel (Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // Encodes null as 0, true as 1 and false as 2, matching the three-state read in the
        // constructor.
        dest.writeByte((byte) (featured == null ? 0 : featured ? 1 : 2));
        dest.writeByte((byte) (enabled == null ? 0 : enabled ? 1 : 2));
        if (weight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(weight);
        }
        dest.writeString(name);
        dest.writeString(name_en);
        dest.writeString(name_ar);
        dest.writeString(logo);
        dest.writeString(cover_photo);
        if (rate_average == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(rate_average);
        }
        if (rate_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rate_count);
        }
        dest.writeString(share_url);
        dest.writeTypedList(kitchenList);
        // Passes the caller's flags on to the nested promotion's own writeToParcel.
        dest.writeParcelable(districtPromotion, flags);
        if (country_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(country_id);
        }
        dest.writeString(store_type);
        dest.writeString(vertical);
        dest.writeString(price_range);
        dest.writeString(description);
        dest.writeString(code);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents () {
        return 0;
    }

    public void setId (Integer id) {
        this.id = id;
    }

    public void setKitchenList (List<Kitchen> kitchenList) {
        this.kitchenList = kitchenList;
    }

    public void setLogo (String logo) {
        this.logo = logo;
    }

    public void setName (String name) {
        this.name = name;
    }

    public void setNameAr (String name_ar) {
        this.name_ar = name_ar;
    }

    public void setNameEn (String name_en) {
        this.name_en = name_en;
    }

    public void setRateAverage (Double rate_average) {
        this.rate_average = rate_average;
    }

    public void setRateCount (Integer rate_count) {
        this.rate_count = rate_count;
    }

    public void setShareUrl (String share_url) {
        this.share_url = share_url;
    }

    public void setStoreType (String store_type) {
        this.store_type = store_type;
    }

    public void setVertical (String vertical) {
        this.vertical = vertical;
    }

    public Integer getCountryId () {
        return country_id;
    }

    public String getCoverPhoto () {
        return cover_photo;
    }

    public DistrictPromotion getDistrictPromotion () {
        return districtPromotion;
    }

    public void setWeight (Integer weight) {
        this.weight = weight;
    }

    public Integer getId () {
        return id;
    }

    public List<Kitchen> getKitchenList () {
        return kitchenList;
    }

    /**
     * Returns the same list reference as getKitchenList and getCuisine, so a change made through
     * one is seen through the others.
     */
    public List<Kitchen> getKitchens () {
        return kitchenList;
    }

    /** The restaurant's kitchens, for the cuisine line of its summary. */
    public List<Kitchen> getCuisine () {
        return kitchenList;
    }

    public String getLogo () {
        return logo;
    }

    public String getName () {
        return name;
    }

    public String getNameAr () {
        return name_ar;
    }

    public String getNameEn () {
        return name_en;
    }

    public Double getRateAverage () {
        return rate_average;
    }

    public Integer getRateCount () {
        return rate_count;
    }

    public String getVertical () {
        return vertical;
    }

    /**
     * True whenever a promotion object is present, whatever its contents.
     */
    public boolean hasDistrictPromotion () {
        return districtPromotion != null;
    }

    public void setCountryId (Integer country_id) {
        this.country_id = country_id;
    }

    public void setCoverPhoto (String cover_photo) {
        this.cover_photo = cover_photo;
    }

    public void setDistrictPromotion (DistrictPromotion districtPromotion) {
        this.districtPromotion = districtPromotion;
    }

    public void setEnabled (Boolean enabled) {
        this.enabled = enabled;
    }

    public void setFeatured (Boolean featured) {
        this.featured = featured;
    }

    /** True only when the backend marked the restaurant featured; a missing value counts as not. */
    public boolean isFeatured() {
        // Checks for null before unboxing, so a missing key gives false instead of a
        // NullPointerException.
        return featured != null && featured;
    }

    /** True when the backend sent enabled = false: the restaurant takes no orders for now. */
    public boolean isBusy() {
        // Only an explicit false counts as busy. Both null and true give false here, so a missing
        // key never marks the restaurant busy.
        return enabled != null && !enabled;
    }

    public String getPriceRange() {
        return price_range;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Object getSponsorship() {
        return sponsorship;
    }

}
