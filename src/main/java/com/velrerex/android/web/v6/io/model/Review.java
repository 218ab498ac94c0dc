package com.velrerex.android.web.v6.io.model;

import base.BaseModel;
import jg.c_2;

/**
 * Review model
 */
public class Review extends BaseModel {
    @c_2("key")
    private String key;

    @c_2("value")
    private String value;

    /**
     * Both values are stored as given; null is not checked.
     */
    public Review(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
