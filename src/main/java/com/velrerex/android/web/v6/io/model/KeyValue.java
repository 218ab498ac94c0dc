package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * A key and its display value, as in the tags of a rating.
 */
public class KeyValue extends BaseModel {

    @SerializedName("key")
    private String key = null;

    @SerializedName("value")
    private String value = null;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
