package com.velrerex.android.web.v6.io.model;

import jg.c_2;

import base.BaseModel;

/**
 * Every field starts null; getPhone may return null.
 */
public class DataAction extends BaseModel {
    @c_2("ticket_type_code")
    private Integer ticket_type_code = null;

    @c_2("name")
    private String name = null;

    @c_2("phone")
    private String phone = null;

    public String getPhone() {
        return this.phone;
    }
}
