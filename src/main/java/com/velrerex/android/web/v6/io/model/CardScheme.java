package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

public class CardScheme extends BaseModel {
    @zj.c_2("type")
    public String type;

    @zj.c_2("icon")
    public String icon;

    @zj.c_2("detection_regex")
    public String detectionRegex;

    @zj.c_2("length_regex")
    public String lengthRegex;

    /**
     * These are primitives, so they hold 0 rather than null when never set.
     */
    @zj.c_2("cvv_length")
    public int cvvLength;

    @zj.c_2("number_max_length")
    public int numberMaxLength;
}
