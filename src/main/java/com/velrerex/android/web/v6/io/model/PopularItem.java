package com.velrerex.android.web.v6.io.model;

import base.BaseModel;
import jg.c_2;

public class PopularItem extends BaseModel implements Cloneable {

    @c_2("id")
    private Integer id = null;

    @c_2("menuitem_id")
    private Integer menuitemId = null;

    @c_2("weight")
    private Integer weight = null;

    public Integer getMenuItemId() {
        return menuitemId;
    }

    public Integer getWeight() {
        return weight;
    }

    /**
     * Shallow copy through Object.clone, which needs the Cloneable marker. The fields declared
     * here are immutable Integers, so sharing them is harmless.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
