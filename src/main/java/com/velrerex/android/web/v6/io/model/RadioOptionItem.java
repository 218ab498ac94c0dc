package com.velrerex.android.web.v6.io.model;

import base.BaseModel;
import jg.c_2;

/**
 * RadioOptionItem item
 */
public class RadioOptionItem extends BaseModel {

    @c_2("id")
    private Integer id = null;

    @c_2("radiooption_id")
    private Integer radiooptionId = null;

    @c_2("name")
    private String name = null;

    /**
     * Price is held as a String, so it must be parsed before any arithmetic.
     */
    @c_2("price")
    private String price = null;

    @c_2("weight")
    private Integer weight = null;
}
