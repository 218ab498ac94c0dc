/*
 * Gson-mapped link between an order item and one modifier; only modifierId is readable, and
 * OrderItem parses link entries into this type to compare ids.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import app.checkout.model.BaseModel;

/**
 * Order item modifier
 */
public class OrderItemModifier extends BaseModel {

    @SerializedName("id")
    private Long id = null;

    @SerializedName("modifier_id")
    private Long modifierId = null;

    @SerializedName("orderitem_id")
    private Integer orderitemId = null;

    public Long getModifierId() {
        return modifierId;
    }
}
