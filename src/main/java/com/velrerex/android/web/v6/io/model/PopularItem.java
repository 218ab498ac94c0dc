/*
 * Ranked link to a menu item read from JSON: a menu item id with a weight. clone only calls
 * super.clone(), and the class implements Cloneable so that call can succeed.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import app.checkout.model.BaseModel;

public class PopularItem extends BaseModel implements Cloneable {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("menuitem_id")
    private Integer menuitemId = null;

    @SerializedName("weight")
    private Integer weight = null;

    public Integer getMenuItemId() {
        return menuitemId;
    }

    public Integer getWeight() {
        return weight;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
