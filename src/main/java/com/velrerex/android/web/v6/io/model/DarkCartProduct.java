package com.velrerex.android.web.v6.io.model;

import jg.c_2;

import base.BaseModel;

/**
 * Primitive fields (is_available, quantity, stock_amount, price) default to false or 0 when
 * absent, never null.
 */
public class DarkCartProduct extends BaseModel {
    @c_2("characteristics")
    private DarkProductCharacteristics characteristics;

    @c_2("description")
    private String description;

    @c_2("id")
    private String id;

    @c_2("is_available")
    private boolean is_available;

    @c_2("name")
    private String name;

    @c_2("quantity")
    private int quantity;

    @c_2("sku")
    private String sku;

    @c_2("stock_amount")
    private int stock_amount;

    @c_2("tracking_code")
    private String tracking_code;

    @c_2("vendor_id")
    private String vendor_id;

    @c_2("price")
    private float price;

    @c_2("image_url")
    private String image_url;

    public String getId (){
        return this.id;
    }

    public String getName (){
        return this.name;
    }
}
