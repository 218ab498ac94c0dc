package com.velrerex.android.web.v6.io.model;

import java.util.List;

import jg.c_2;

import base.BaseModel;

/**
 * Money fields are Double and stay null when absent; qty and freeQuantity are primitive int and
 * fall back to 0.
 */
public class DarkCartItem extends BaseModel {

    @c_2("absolute_discount")
    private Double absoluteDiscount;

    @c_2("price")
    private Double price;

    @c_2("product_id")
    private String productId;

    @c_2("qty")
    private int qty;

    @c_2("subtotal")
    private Double subtotal;

    @c_2("total")
    private Double total;

    @c_2("free_qty")
    private int freeQuantity;

    @c_2("applied_campaigns")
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
