/*
 * Gson-mapped line of a cart response that carries prices, discounts, quantities and applied
 * campaigns; only the quantity, free quantity and total can be read from it.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;


import app.checkout.model.BaseModel;

public class DarkCartItem extends BaseModel {

    @SerializedName("absolute_discount")
    private Double absoluteDiscount;

    @SerializedName("price")
    private Double price;

    @SerializedName("product_id")
    private String productId;

    /**
     * Primitive int, so a missing qty or free_qty field reads as 0 rather than null, unlike the
     * Double amounts.
     */
    @SerializedName("qty")
    private int qty;

    @SerializedName("subtotal")
    private Double subtotal;

    @SerializedName("total")
    private Double total;

    @SerializedName("free_qty")
    private int freeQuantity;

    @SerializedName("applied_campaigns")
    private List<DarkCartCampaign> appliedCampaigns;

    public int getFreeQuantity() {
        return freeQuantity;
    }

    public int getQty() {
        return qty;
    }

    public Double getTotal() {
        return total;
    }
}
