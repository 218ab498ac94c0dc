/*
 * Models one delivery option for a branch as parsed by Gson and carries it between Android
 * components as a Parcelable. It also provides the static grouping and weight sort used to order a
 * list of options. Its Branch and WeekTimeRule are replaced after parsing by
 * DelivaryCondition.linkEntities, and groupByStatus depends on that branch, with its status and
 * restaurant, being in place. Parceling writes every field in a fixed order that the Parcel
 * constructor reads back in the same order. It uses a presence byte for nullable numbers and a
 * three-state byte for Booleans.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.model.BaseModel;
import app.checkout.model.MeasureValue;

import app.analytics.ListenerBroadcaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public class Delivery extends BaseModel implements Parcelable {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("branch_id")
    private Integer branch_id = null;

    @SerializedName("delivery_estimation_time")
    private Long delivery_estimation_time = null;

    @SerializedName("delivery_estimation_time_formatted")
    private MeasureValue deliveryEstimationTimeFormatted = null;

    @SerializedName("deliveryfeepercentage")
    private Integer deliveryfeepercentage = null;

    @SerializedName("delivery_fee")
    private Double delivery_fee = null;

    @SerializedName("minimum_order")
    private Double minimum_order = null;

    @SerializedName("branch_minimum_order")
    private Double branch_minimum_order = null;

    @SerializedName("weight")
    private Double weight = null;

    @SerializedName("delivery_provider")
    private String delivery_provider = null;

    @SerializedName("delivery_time_rule_id")
    private Integer delivery_time_rule_id = null;

    @SerializedName("has_delivery")
    private Boolean has_delivery = null;

    /**
     * Replaced by DelivaryCondition.linkEntities with the branch whose id equals branch_id, so
     * several deliveries of one branch end up sharing the same Branch object.
     */
    @SerializedName("branch")
    private Branch branch = null;

    /**
     * The JSON key is plural but holds a single rule; linkEntities swaps in the rule whose id
     * equals delivery_time_rule_id.
     */
    @SerializedName("weektimerules")
    private WeekTimeRule weekTimeRule = null;

    /**
     * Filled by linkEntities from the condition's deducted_delivery_fees map, looked up by this
     * delivery's id as a string.
     */
    @SerializedName("deducted_delivery_fee")
    private Float deductedDeliveryFee = null;

    @SerializedName("distance")
    private String distance = null;

    /**
     * Gson builds objects through the no-arg constructor, so this false default survives when the
     * key is absent; an explicit JSON null or a parcel can still leave it null, which isHsPlus()
     * reads as false.
     */
    @SerializedName("is_hplus")
    private Boolean isHsPlus = false;

    private String promotionIconUrl;
    private String promotionValue;
    private String promotionLabel;

    private String originalFee;

    private String feeIndicator;

    private String topTag;

    private String landmark;

    private String distanceUnit;

    public Delivery() {
    }

    /**
     * Returns a new list in this order: ready with a delivery estimate, ready, busy with no
     * delivery, busy, any other status, soon. Each group is sorted by weight. A missing branch
     * status counts as "closed" and lands in the other-status group. Every delivery needs a branch.
     */
    public static List<Delivery> groupByStatus(List<Delivery> deliveries, boolean syncItems) {
        // A fresh list is returned and the input list is only read, though its deliveries and
        // their branches may be changed along the way.
        List<Delivery> returnList = new ArrayList<>();

        List<Delivery> readyWithEstimatedTime = new ArrayList<>();
        List<Delivery> ready = new ArrayList<>();
        List<Delivery> busy = new ArrayList<>();
        List<Delivery> busyClosed = new ArrayList<>();
        List<Delivery> soon = new ArrayList<>();
        List<Delivery> others = new ArrayList<>();

        for (Delivery d : deliveries) {
            String status = d.getBranch().getStatus() == null ? "closed" : d.getBranch().getStatus();
            // The non-short-circuit & evaluates both sides. The search event (synetor_shown) fires
            // once per synetor delivery, so it can repeat within one call.
            if (!(d.getBranch().getRestaurant() == null) & syncItems) {
                String typeShop = d.getBranch().getRestaurant().normalizeStoreType();
                if (typeShop != null) {
                    if (typeShop.equals("synetor")) {
                        String theKey = "shop_list";
                        ListenerBroadcaster.getInstance().trackSearch(null, theKey, theKey, true);
                    }
                }
            }

            // A delivery whose has_delivery is false is forced to "busy" whatever its branch said.
            // The status is written back onto the Branch object, so anything else holding that
            // branch sees "busy" afterwards.
            if (d.getHasDelivery() != null && !d.getHasDelivery()) {
                if (d.getBranch() != null) {
                    d.getBranch().setStatus("busy");
                }
                status = "busy";
            }
            // Status comparisons are exact and case-sensitive, so "Ready" falls into the
            // other-status group. Example: status "ready" with an estimate of 30 goes to the first
            // group, but the same delivery with has_delivery false becomes "busy" above and lands
            // in busyClosed.
            if (d.getDeliveryEstimationTime() != null && status.equals("ready")) {
                readyWithEstimatedTime.add(d);
            } else {
                if (status.equals("ready")) {
                    ready.add(d);
                } else {
                    // Because the override above always sets "busy", every delivery with
                    // has_delivery false ends up here, whatever its branch status; a busy delivery
                    // with has_delivery null or true goes to busy.
                    if (d.getHasDelivery() != null && !d.getHasDelivery() && status.equals("busy")) {
                        busyClosed.add(d);
                    } else {
                        if (status.equals("busy")) {
                            busy.add(d);
                        } else {
                            if (status.equals("soon")) {
                                soon.add(d);
                            } else {
                                others.add(d);
                            }
                        }
                    }
                }
            }
        }

        // Each group is sorted on its own, so the order of these calls doesn't matter; only the
        // addAll order below sets the final ranking.
        sortDeliveries(readyWithEstimatedTime);
        sortDeliveries(ready);
        sortDeliveries(busyClosed);
        sortDeliveries(busy);
        sortDeliveries(others);
        sortDeliveries(soon);

        returnList.addAll(readyWithEstimatedTime);
        returnList.addAll(ready);
        returnList.addAll(busyClosed);
        returnList.addAll(busy);
        returnList.addAll(others);
        returnList.addAll(soon);
        return returnList;
    }

    /**
     * Returns true at the first branch characteristic whose id equals any given string parsed as
     * an integer; e.g. ["3", "7"] against branch ids 5 and 7 gives true. With no branch, no
     * characteristics or an empty array it returns false. A string that isn't a decimal integer
     * makes parseInt throw NumberFormatException.
     */
    private boolean containsFoodCharacteristic(String[] foodCharacteristics) {
        if (getBranch() != null && getBranch().getFoodCharacteristics() != null) {
            for (FoodCharacteristic characteristic : getBranch().getFoodCharacteristics()) {
                for (String foodCharacteristic : foodCharacteristics) {
                    Integer foodCharacteristicInt = Integer.valueOf(Integer.parseInt(foodCharacteristic));
                    if (foodCharacteristicInt.equals(characteristic.getId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Android's Parcelable factory, rebuilding a Delivery through the Parcel constructor.
     */
    public static final Creator<Delivery> CREATOR = new Creator<Delivery>() {
        @Override
        public Delivery createFromParcel(Parcel in) {
            return new Delivery(in);
        }

        @Override
        public Delivery[] newArray(int size) {
            return new Delivery[size];
        }
    };

    /**
     * The field order here is the wire format. The Parcel constructor reads the same fields in the
     * same order, so any field added, removed or moved must change both places together, or every
     * later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable numbers are written as a presence byte, 0 for null or 1 followed by the value,
        // so null survives the round trip instead of failing on unboxing.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        if (branch_id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(branch_id);
        }
        if (delivery_estimation_time == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(delivery_estimation_time);
        }
        dest.writeParcelable(deliveryEstimationTimeFormatted, flags);
        if (deliveryfeepercentage == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(deliveryfeepercentage);
        }
        if (delivery_fee == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(delivery_fee);
        }
        if (minimum_order == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(minimum_order);
        }
        if (branch_minimum_order == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(branch_minimum_order);
        }
        if (weight == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(weight);
        }
        dest.writeString(delivery_provider);
        if (delivery_time_rule_id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(delivery_time_rule_id);
        }
        // Booleans use three states: 0 for null, 1 for true, 2 for false.
        dest.writeByte((byte) (has_delivery == null ? 0 : has_delivery ? 1 : 2));
        // Nested parcelables and strings carry null themselves, so they need no presence byte.
        dest.writeParcelable(branch, flags);
        dest.writeParcelable(weekTimeRule, flags);
        if (deductedDeliveryFee == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(deductedDeliveryFee);
        }
        dest.writeString(distance);
        dest.writeByte((byte) (isHsPlus == null ? 0 : isHsPlus ? 1 : 2));
        dest.writeString(promotionIconUrl);
        dest.writeString(promotionValue);
        dest.writeString(promotionLabel);
        dest.writeString(originalFee);
        dest.writeString(feeIndicator);
        dest.writeString(topTag);
        dest.writeString(landmark);
        dest.writeString(distanceUnit);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; each presence byte decides whether a value
     * follows.
     */
    protected Delivery(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            branch_id = null;
        } else {
            branch_id = in.readInt();
        }
        if (in.readByte() == 0) {
            delivery_estimation_time = null;
        } else {
            delivery_estimation_time = in.readLong();
        }
        // Each nested type is read with its own class loader so Android can instantiate it from
        // the parcel.
        deliveryEstimationTimeFormatted = in.readParcelable(MeasureValue.class.getClassLoader());
        if (in.readByte() == 0) {
            deliveryfeepercentage = null;
        } else {
            deliveryfeepercentage = in.readInt();
        }
        if (in.readByte() == 0) {
            delivery_fee = null;
        } else {
            delivery_fee = in.readDouble();
        }
        if (in.readByte() == 0) {
            minimum_order = null;
        } else {
            minimum_order = in.readDouble();
        }
        if (in.readByte() == 0) {
            branch_minimum_order = null;
        } else {
            branch_minimum_order = in.readDouble();
        }
        if (in.readByte() == 0) {
            weight = null;
        } else {
            weight = in.readDouble();
        }
        delivery_provider = in.readString();
        if (in.readByte() == 0) {
            delivery_time_rule_id = null;
        } else {
            delivery_time_rule_id = in.readInt();
        }
        byte tmpHas_delivery = in.readByte();
        // Any byte other than 0 or 1 decodes as false, which matches the 2 written for false.
        has_delivery = tmpHas_delivery == 0 ? null : tmpHas_delivery == 1;
        branch = in.readParcelable(Branch.class.getClassLoader());
        weekTimeRule = in.readParcelable(WeekTimeRule.class.getClassLoader());
        if (in.readByte() == 0) {
            deductedDeliveryFee = null;
        } else {
            deductedDeliveryFee = in.readFloat();
        }
        distance = in.readString();
        byte tmpIsHsPlus = in.readByte();
        isHsPlus = tmpIsHsPlus == 0 ? null : tmpIsHsPlus == 1;
        this.promotionIconUrl = in.readString();
        this.promotionValue = in.readString();
        this.promotionLabel = in.readString();
        this.originalFee = in.readString();
        this.feeIndicator = in.readString();
        this.topTag = in.readString();
        this.landmark = in.readString();
        this.distanceUnit = in.readString();
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sorts ascending by weight. Collections.sort is stable, and deliveries with a null weight
     * come after those with a weight.
     */
    private static void sortDeliveries(List<Delivery> deliveries) {
        Collections.sort(deliveries, (delivery1, delivery2) -> {
            if (delivery2.getWeight() != null && delivery1.getWeight() != null) {
                return delivery1.getWeight().compareTo(delivery2.getWeight());
            } else if (delivery1.getWeight() == null && delivery2.getWeight() == null) {
                return 0;
            } else {
                // Example: weights 2.0, null, 1.0 sort to 1.0, 2.0, null.
                return delivery1.getWeight() == null ? 1 : -1;
            }
        });
    }

    public String getTopTag() {
        return topTag;
    }

    public Double getWeight() {
        return weight;
    }

    public Boolean getHasDelivery() {
        return has_delivery;
    }

    public void setBranch(Branch b) {
        branch = b;
    }

    public void setBranchId(Integer id) {
        branch_id = id;
    }

    public void setBranchMinimumOrder(Double l) {
        branch_minimum_order = l;
    }

    public void setDeductedDeliveryFee(Float f) {
        deductedDeliveryFee = f;
    }

    public void setDeliveryEstimationTime(Long l) {
        delivery_estimation_time = l;
    }

    public void setDeliveryEstimationTimeFormatted(MeasureValue l) {
        deliveryEstimationTimeFormatted = l;
    }

    public void setDeliveryFee(Double d) {
        delivery_fee = d;
    }

    public Branch getBranch() {
        return branch;
    }

    public Integer getBranchId() {
        return branch_id;
    }

    public Double getBranchMinimumOrder() {
        return branch_minimum_order;
    }

    public void setDeliveryProvider(String string) {
        delivery_provider = string;
    }

    public Float getDeductedDeliveryFee() {
        return deductedDeliveryFee;
    }

    public void setDistance(String d) {
        distance = d;
    }

    public Long getDeliveryEstimationTime() {
        return delivery_estimation_time;
    }

    public void setDistanceUnit(String d) {
        distanceUnit = d;
    }

    public MeasureValue getDeliveryEstimationTimeFormatted() {
        return deliveryEstimationTimeFormatted;
    }

    public void setFeeIndicator(String s) {
        feeIndicator = s;
    }

    public Double getDeliveryFee() {
        return delivery_fee;
    }

    /** The delivery fee as a number, for sums and comparisons (the same value as getDeliveryFee). */
    public Double getFeeValue() {
        return delivery_fee;
    }

    public void setHasDelivery(Boolean delivery) {
        has_delivery = delivery;
    }

    public void setHsPlus(Boolean h) {
        isHsPlus = h;
    }

    public String getDeliveryProvider() {
        return delivery_provider;
    }

    public void setId(Integer i) {
        id = i;
    }

    public Integer getDeliveryTimeRuleId() {
        return delivery_time_rule_id;
    }

    public void setDeliveryTimeRuleId(Integer deliveryTimeRuleId) {
        delivery_time_rule_id = deliveryTimeRuleId;
    }

    public void setLandmark(String l) {
        landmark = l;
    }

    public String getDistance() {
        return distance;
    }

    public void setMinimumOrder(Double l) {
        minimum_order = l;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setOriginalFee(String f) {
        originalFee = f;
    }

    public void setPromotionIconUrl(String s) {
        promotionIconUrl = s;
    }

    public String getFeeIndicator() {
        return feeIndicator;
    }

    /**
     * A null flag, from a parcel or a JSON null, reads as false, so callers get a non-null
     * Boolean.
     */
    public Boolean isHsPlus() {
        return isHsPlus != null && isHsPlus;
    }

    public void setPromotionLabel(String s) {
        promotionLabel = s;
    }

    public Integer getId() {
        return id;
    }

    public void setPromotionValue(String s) {
        promotionValue = s;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setTopTag(String t) {
        topTag = t;
    }

    public Double getMinimumOrder() {
        return minimum_order;
    }

    public void setWeekTimeRule(WeekTimeRule w) {
        weekTimeRule = w;
    }

    public String getPromotionIconUrl() {
        return promotionIconUrl;
    }

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public String getPromotionValue() {
        return promotionValue;
    }
}
