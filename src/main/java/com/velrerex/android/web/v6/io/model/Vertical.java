/*
 * One vertical entry whose public fields are set straight from JSON. Unlike most models here it
 * does not extend BaseModel, and enabled is a primitive, so a missing key reads false.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

public class Vertical {
    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    @SerializedName("description")
    public String description;

    @SerializedName("action_label")
    public String actionLabel;

    @SerializedName("background_image")
    public String backgroundImage;

    @SerializedName("enabled")
    public boolean enabled;
}
