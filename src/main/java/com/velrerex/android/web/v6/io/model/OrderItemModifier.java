package com.velrerex.android.web.v6.io.model;

import base.BaseModel;
import jg.c_2;

/**
 * Order item modifier
 */
public class OrderItemModifier extends BaseModel {

    @c_2("id")
    private Long id = null;

    @c_2("modifier_id")
    private Long modifierId = null;

    @c_2("orderitem_id")
    private Integer orderitemId = null;

    /**
     * May be null. OrderItem compares it with equals, so a null here makes that entry be skipped.
     */
    public Long getModifierId() {
        return modifierId;
    }
}
