package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * A message with a link to more, such as the terms and conditions of an order's coupon.
 */
public class MessageUrl extends BaseModel {

    @SerializedName("message")
    private String message = null;

    @SerializedName("url")
    private String url = null;

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
