package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * An event the server asks the app to report for the signed-in user (a trigger of the
 * credentials), with its name and value.
 */
public class EventData extends BaseModel {

    @SerializedName("name")
    private String name = null;

    @SerializedName("value")
    private String value = null;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
