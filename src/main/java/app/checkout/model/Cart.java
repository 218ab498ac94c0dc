/*
 * Gson target for a cart payload, line items plus money totals, where only the items list and the
 * public id can be reached from other code.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Cart {

    @SerializedName("id")
    public String id;
    @SerializedName("items")
    private List<CartItem2> items;
    /**
     * The money fields are primitive double, so any key missing from the JSON leaves 0.0 rather
     * than null.
     */
    @SerializedName("total")
    private double total;
    @SerializedName("subtotal")
    private double subtotal;
    @SerializedName("absolute_discount")
    private double absoluteDiscount;
    @SerializedName("delivery_absolute_discount")
    private double deliveryAbsoluteDiscount;
    @SerializedName("delivery_fee")
    private double deliveryFee;
    @SerializedName("minimum_order_value")
    private double minimumOrderValue;
    @SerializedName("delivery_total")
    private double deliveryTotal;
    @SerializedName("vendor_id")
    private String vendorId;

    public List<CartItem2> getItems() {
        return items;
    }

}
