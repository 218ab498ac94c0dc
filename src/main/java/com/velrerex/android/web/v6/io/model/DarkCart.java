/*
 * Gson model of a cart with its id, vendor, line items under the items key, and money totals;
 * unlike the other models it does not extend BaseModel.
 */
package com.velrerex.android.web.v6.io.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DarkCart {
    @SerializedName("id")
    public String id;

    @SerializedName("vendor_id")
    private String vendorId;

    @SerializedName("items")
    private List<DarkCartItem> products;

    /**
     * Primitive doubles read 0.0 when their key is missing, so an absent total cannot be told
     * apart from a zero one.
     */
    @SerializedName("minimum_order_value")
    private double minimum_order_value;

    @SerializedName("subtotal")
    private double subtotal;

    @SerializedName("delivery_total")
    private double delivery_total;

    @SerializedName("delivery_fee")
    private double delivery_fee;

    @SerializedName("delivery_absolute_discount")
    private double delivery_absolute_discount;

    @SerializedName("absolute_discount")
    private double absolute_discount;

    @SerializedName("total")
    private double total;

    public List<DarkCartItem> getProducts() {
        return products;
    }
}
