/*
 * Gson-mapped product entry of a cart response. Only the id and name can be read; the other fields
 * are filled by deserialization and not used here.
 */
package com.velrerex.android.web.v6.io.model;


import com.google.gson.annotations.SerializedName;
import app.checkout.model.BaseModel;

public class DarkCartProduct extends BaseModel {
    @SerializedName("characteristics")
    private DarkProductCharacteristics characteristics;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private String id;

    /**
     * is_available, quantity, stock_amount and price are primitives, so absent JSON fields read as
     * false or 0.
     */
    @SerializedName("is_available")
    private boolean is_available;

    @SerializedName("name")
    private String name;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("sku")
    private String sku;

    @SerializedName("stock_amount")
    private int stock_amount;

    @SerializedName("tracking_code")
    private String tracking_code;

    @SerializedName("vendor_id")
    private String vendor_id;

    @SerializedName("price")
    private float price;

    @SerializedName("image_url")
    private String image_url;

    public String getId (){
        return this.id;
    }

    public String getName (){
        return this.name;
    }
}
