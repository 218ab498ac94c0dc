/*
 * Describes one delivery choice as read from JSON: an integer key, display text and icon, a fee, a
 * reduced fee and an estimated time. Fee, reduced fee and time have getters only, so only
 * deserialization fills them.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

public class DeliveryOption extends BaseModel {

    @SerializedName("key")
    private Integer key = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("icon")
    private String icon = null;
    /**
     * The JSON key price fills fee, and deducted_price fills discountedFee, a Float rather than a
     * Double; either stays null when absent.
     */
    @SerializedName("price")
    private Double fee = null;
    @SerializedName("deducted_price")
    private Float discountedFee = null;
    @SerializedName("estimation_delivery_time")
    private Double deliveryTime = null;

    public Integer getKey() {
        return key;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public Double getFee() {
        return fee;
    }

    public Float getDiscountedFee() {
        return discountedFee;
    }

    /**
     * Minutes.
     */
    public Double getDeliveryTime() {
        return deliveryTime;
    }

}
