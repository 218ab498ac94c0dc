/*
 * Gson model for one restaurant branch that can also travel between Android components as a
 * Parcelable. Most fields map to JSON keys and stay null when not sent; writeToParcel and the
 * Parcel constructor handle the fields in one fixed order, with nullable Integers written as a
 * presence byte plus value and nullable Booleans as a single byte (0 null, 1 true, 2 false).
 * CREATOR rebuilds instances through the Parcel constructor, so a field added on one side must be
 * added at the same position on the other.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.Expose;
import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.model.BaseModel;

import app.pickup.instructions.PickupMode;

import app.model.City;

import java.util.List;


public class Branch extends BaseModel implements Parcelable {

    /**
     * Returns the held list itself, so changes made by the caller show up in this branch.
     */
    public List<Integer> getCampaignIds() {
        return campaign_ids;
    }
    /**
     * Stores the given list itself; later changes to it show through getCampaignIds.
     */
    public void setCampaignIds(List<Integer> campaign_ids) {
        this.campaign_ids = campaign_ids;
    }

    /**
     * Boxed Integers; on a parcel they go through writeList and come back through readArrayList
     * with the Integer class loader.
     */
    @com.google.gson.annotations.SerializedName("campaign_ids")
    private List<Integer> campaign_ids;
    /**
     * Primitive coordinates default to 0.0 when the keys are missing, so a value of 0.0 cannot be
     * told apart from an absent one.
     */
    @com.google.gson.annotations.SerializedName("latitude")
    private double latitude;
    @com.google.gson.annotations.SerializedName("longitude")
    private double longitude;
    /**
     * Written and read through writeParcelable and readParcelable, using City's class loader on
     * the read side.
     */
    @com.google.gson.annotations.SerializedName("local")
    private City local;
    /**
     * Boxed so a missing id stays null; on a parcel it is written as a presence byte followed by
     * the int.
     */
    @com.google.gson.annotations.SerializedName("id")
    private Integer id = null;
    @com.google.gson.annotations.SerializedName("pickup")
    private Boolean pickup = null;
    @com.google.gson.annotations.SerializedName("restaurant_id")
    private Integer restaurant_id = null;
    @com.google.gson.annotations.SerializedName("reference_id")
    private String reference_id = null;
    /**
     * Travels across parcels with a presence byte in the same way as id and restaurant_id.
     */
    @com.google.gson.annotations.SerializedName("local_id")
    private Integer local_id = null;
    @com.google.gson.annotations.SerializedName("enabled")
    private Boolean enabled = null;
    @com.google.gson.annotations.SerializedName("accept_credit_card")
    private Boolean accept_credit_card = null;
    @com.google.gson.annotations.SerializedName("accept_cash_on_delivery")
    private Boolean accept_cash_on_delivery = null;
    @com.google.gson.annotations.SerializedName("accept_voucher")
    private Boolean accept_voucher = null;
    @com.google.gson.annotations.SerializedName("deliver_using_map")
    private Boolean deliver_using_map = null;
    @com.google.gson.annotations.SerializedName("public_notes")
    private List<PublicNotes> public_notes = null;
    @com.google.gson.annotations.SerializedName("restaurant_delivery")
    private Boolean restaurant_delivery = null;
    @com.google.gson.annotations.SerializedName("thirdparty_delivery")
    private Boolean thirdparty_delivery = null;
    @com.google.gson.annotations.SerializedName("has_promotion")
    private Boolean has_promotion = null;
    /**
     * Unlike the other flags it is not reset in the no-argument constructor; having no
     * initializer, it still starts as null.
     */
    @com.google.gson.annotations.SerializedName("fast_delivery")
    private Boolean fastDelivery;
    @com.google.gson.annotations.SerializedName("restaurant")
    private Restaurant restaurant = null;
    /**
     * Expose only takes effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; with no SerializedName, the JSON key under the default
     * naming policy is the field name.
     */
    @Expose(deserialize = false)
    private String status = null;
    @com.google.gson.annotations.SerializedName("labels")
    private List<String> labels;
    @com.google.gson.annotations.SerializedName("food_characteristics")
    private List<FoodCharacteristic> food_characteristics;
    /**
     * Parceled by enum ordinal, with -1 for null, so writer and reader must share the same
     * PickupMode constant order.
     */
    @com.google.gson.annotations.SerializedName("pickup_mode")
    private PickupMode pickupMode;

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The pickup
     */
    public Boolean getPickup() {
        return pickup;
    }

    /**
     *
     * @param pickup
     * The pickup
     */
    public void setPickup(Boolean pickup) {
        this.pickup = pickup;
    }

    /**
     *
     * @return
     * The restaurant_id
     */
    public Integer getRestaurantId() {
        return restaurant_id;
    }

    /** The restaurant (chain) this branch belongs to. */
    public Integer getChainId() {
        // Reads the same field as getRestaurantId, so both always return equal values.
        return restaurant_id;
    }

    /** True when the restaurant delivers with its own riders; null when not sent. */
    public Boolean isOwnDelivery() {
        return restaurant_delivery;
    }

    /**
     *
     * @param restaurant_id
     * The restaurant_id
     */
    public void setRestaurantId(Integer restaurant_id) {
        this.restaurant_id = restaurant_id;
    }

    /**
     *
     * @return
     * The reference_id
     */
    public String getReferenceId() {
        return reference_id;
    }

    /**
     *
     * @param reference_id
     * The reference_id
     */
    public void setReferenceId(String reference_id) {
        this.reference_id = reference_id;
    }

    /**
     *
     * @return
     * The accept_credit_card
     */
    public Boolean getAcceptCreditCard() {
        return accept_credit_card;
    }

    /**
     *
     * @param accept_credit_card
     * The accept_credit_card
     */
    public void setAcceptCreditCard(Boolean accept_credit_card) {
        this.accept_credit_card = accept_credit_card;
    }

    /**
     *
     * @return
     * The accept_cash_on_delivery
     */
    public Boolean getAcceptCashOnDelivery() {
        return accept_cash_on_delivery;
    }

    /**
     *
     * @param accept_cash_on_delivery
     * The accept_cash_on_delivery
     */
    public void setAcceptCashOnDelivery(Boolean accept_cash_on_delivery) {
        this.accept_cash_on_delivery = accept_cash_on_delivery;
    }

    /**
     *
     * @return
     * The restaurant
     */
    public Restaurant getRestaurant() {
        return restaurant;
    }

    /**
     *
     * @param restaurant
     * The restaurant
     */
    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * labels round-trips through writeStringList and createStringArrayList.
     */
    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public City getLocal() {
        return local;
    }

    public void setLocal(City local) {
        this.local = local;
    }

    public List<FoodCharacteristic> getFoodCharacteristics() {
        return food_characteristics;
    }

    public void setFoodCharacteristics(List<FoodCharacteristic> food_characteristics) {
        this.food_characteristics = food_characteristics;
    }

    /**
     * Gson uses this no-argument constructor when it builds instances, so anything set here
     * becomes the default for keys missing from the JSON.
     */
    public Branch() {
        id = null;
        pickup = null;
        restaurant_id = null;
        reference_id = null;
        local_id = null;
        enabled = null;
        accept_credit_card = null;
        accept_cash_on_delivery = null;
        accept_voucher = null;
        deliver_using_map = null;
        public_notes = null;
        restaurant_delivery = null;
        thirdparty_delivery = null;
        has_promotion = null;
        restaurant = null;
        status = null;
    }

    public Boolean getFastDelivery() {
        return fastDelivery;
    }

    public void setFastDelivery(Boolean fastDelivery) {
        this.fastDelivery = fastDelivery;
    }
    public PickupMode getPickupMode() {
        return pickupMode;
    }
    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence byte 0 means null; 1 is followed by the int. Example: id 42 writes byte 1 and
        // then int 42, and the reader sees 1 and reads 42.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        // Three-state encoding: null 0, true 1, false 2. The reader maps 0 to null and any other
        // byte to (byte == 1), so a stored 2 comes back as false.
        dest.writeByte((byte) (pickup == null ? 0 : pickup ? 1 : 2));
        if (restaurant_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.restaurant_id);
        }
        // writeString copes with null on its own, so reference_id needs no presence byte.
        dest.writeString(this.reference_id);
        if (local_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.local_id);
        }
        dest.writeByte((byte) (enabled == null ? 0 : enabled ? 1 : 2));
        dest.writeByte((byte) (accept_credit_card == null ? 0 : accept_credit_card ? 1 : 2));
        dest.writeByte((byte) (accept_cash_on_delivery == null ? 0 : accept_cash_on_delivery ? 1 : 2));
        dest.writeByte((byte) (accept_voucher == null ? 0 : accept_voucher ? 1 : 2));
        dest.writeByte((byte) (deliver_using_map == null ? 0 : deliver_using_map ? 1 : 2));
        // A null list is written as length -1 and read back as null by createTypedArrayList, which
        // must use PublicNotes.CREATOR at this same position.
        dest.writeTypedList(this.public_notes);
        dest.writeByte((byte) (restaurant_delivery == null ? 0 : restaurant_delivery ? 1 : 2));
        dest.writeByte((byte) (thirdparty_delivery == null ? 0 : thirdparty_delivery ? 1 : 2));
        dest.writeByte((byte) (has_promotion == null ? 0 : has_promotion ? 1 : 2));
        dest.writeByte((byte) (fastDelivery == null ? 0 : fastDelivery ? 1 : 2));
        // writeParcelable records the object's class name, so readParcelable can rebuild it with
        // Restaurant's class loader.
        dest.writeParcelable(this.restaurant, flags);
        dest.writeTypedList(this.food_characteristics);
        dest.writeStringList(this.labels);
        dest.writeString(this.status);
        // writeList stores a type tag with each element, which lets readArrayList restore the
        // Integers.
        dest.writeList(this.campaign_ids);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeParcelable(this.local, flags);
        // Ordinal with -1 for null: the second constant is written as 1 and read back as
        // PickupMode.values()[1].
        dest.writeInt(this.pickupMode == null ? -1 : this.pickupMode.ordinal());
    }

    /**
     * Fields must be read in exactly the order writeToParcel wrote them; one shifted read
     * misaligns every later field. The null assignments below are overwritten by the reads that
     * follow.
     */
    protected Branch(Parcel in) {
        id = null;
        pickup = null;
        restaurant_id = null;
        reference_id = null;
        local_id = null;
        enabled = null;
        accept_credit_card = null;
        accept_cash_on_delivery = null;
        accept_voucher = null;
        deliver_using_map = null;
        public_notes = null;
        restaurant_delivery = null;
        thirdparty_delivery = null;
        has_promotion = null;
        fastDelivery = null;
        restaurant = null;
        status = null;
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        byte tmpPickup = in.readByte();
        pickup = tmpPickup == 0 ? null : tmpPickup == 1;
        if (in.readByte() == 0) {
            restaurant_id = null;
        } else {
            restaurant_id = in.readInt();
        }
        this.reference_id = in.readString();
        if (in.readByte() == 0) {
            local_id = null;
        } else {
            local_id = in.readInt();
        }
        byte tmpEnabled = in.readByte();
        enabled = tmpEnabled == 0 ? null : tmpEnabled == 1;
        byte tmpAcceptCreditCard = in.readByte();
        accept_credit_card = tmpAcceptCreditCard == 0 ? null : tmpAcceptCreditCard == 1;
        byte tmpAcceptCashOnDelivery = in.readByte();
        accept_cash_on_delivery = tmpAcceptCashOnDelivery == 0 ? null : tmpAcceptCashOnDelivery == 1;
        byte tmpAcceptVoucher = in.readByte();
        accept_voucher = tmpAcceptVoucher == 0 ? null : tmpAcceptVoucher == 1;
        byte tmpDeliverUsingMap = in.readByte();
        deliver_using_map = tmpDeliverUsingMap == 0 ? null : tmpDeliverUsingMap == 1;
        this.public_notes = in.createTypedArrayList(PublicNotes.CREATOR);
        byte tmpRestaurantDelivery = in.readByte();
        restaurant_delivery = tmpRestaurantDelivery == 0 ? null : tmpRestaurantDelivery == 1;
        byte tmpThirdpartyDelivery = in.readByte();
        thirdparty_delivery = tmpThirdpartyDelivery == 0 ? null : tmpThirdpartyDelivery == 1;
        byte tmpHasPromotion = in.readByte();
        has_promotion = tmpHasPromotion == 0 ? null : tmpHasPromotion == 1;
        byte tmpFastDelivery = in.readByte();
        fastDelivery = tmpFastDelivery == 0 ? null : tmpFastDelivery == 1;
        this.restaurant = in.readParcelable(Restaurant.class.getClassLoader());
        this.food_characteristics = in.createTypedArrayList(FoodCharacteristic.CREATOR);
        this.labels = in.createStringArrayList();
        this.status = in.readString();
        this.campaign_ids = in.readArrayList(Integer.class.getClassLoader());
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.local = in.readParcelable(City.class.getClassLoader());
        int tmpPickupMode = in.readInt();
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException, so writer and
        // reader need the same PickupMode constants.
        this.pickupMode = tmpPickupMode == -1 ? null : PickupMode.values()[tmpPickupMode];
    }

    /**
     * The Android Parcelable contract needs this static CREATOR; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<Branch> CREATOR = new Creator<Branch>() {
        @Override
        public Branch createFromParcel(Parcel source) {
            return new Branch(source);
        }

        @Override
        public Branch[] newArray(int size) {
            // Only allocates the array; its elements stay null for the caller to fill.
            return new Branch[size];
        }
    };

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * campaign is not part of writeToParcel, so a branch rebuilt from a parcel has campaign set to
     * null.
     */
    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }


    /**
     * With no SerializedName, Gson still maps this field under its own name, campaign, under the
     * default naming policy.
     */
    private Campaign campaign;
}
