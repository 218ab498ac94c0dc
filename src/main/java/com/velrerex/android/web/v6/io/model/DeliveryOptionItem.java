package com.velrerex.android.web.v6.io.model;

import jg.c_2;

import base.BaseModel;

/**
 * All fields start null; the setters allow items to be built locally as well as read.
 */
public class DeliveryOptionItem extends BaseModel {

    @c_2("key")
    private Integer key = null;

    @c_2("name")
    private String name = null;

    @c_2("description")
    private String description = null;

    @c_2("icon")
    private String icon = null;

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
}
