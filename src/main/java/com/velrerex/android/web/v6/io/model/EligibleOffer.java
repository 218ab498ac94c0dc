package com.velrerex.android.web.v6.io.model;

import jg.c_2;

import base.BaseModel;

/**
 * Only display is exposed; id and type are held but have no getter here.
 */
public class EligibleOffer extends BaseModel {
    @c_2("id")
    private String id;

    @c_2("type")
    private String type;

    @c_2("display")
    private String display;

    public String getDisplay() {
        return this.display;
    }
}
