/*
 * One selectable delivery option with a key, name, description and icon. Gson fills it from JSON,
 * and the setters let code build or change an option, but only the key can be read back.
 */
package com.velrerex.android.web.v6.io.model;


import com.google.gson.annotations.SerializedName;
import app.checkout.model.BaseModel;

public class DeliveryOptionItem extends BaseModel {

    @SerializedName("key")
    private Integer key = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("icon")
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
