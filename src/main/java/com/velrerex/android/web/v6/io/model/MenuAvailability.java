/*
 * Holds availability flags for menu items and products, keyed by integer id. Menu.arrangeMenu
 * copies each flag present in a map onto the matching entry and leaves ids missing from the map
 * untouched.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import java.util.HashMap;


import app.checkout.model.BaseModel;

public class MenuAvailability extends BaseModel {
    @SerializedName("menuitems")
    private HashMap<Integer,Boolean> menuitems = null;

    @SerializedName("products")
    private HashMap<Integer,Boolean> products = null;

    public HashMap<Integer,Boolean> getMenuItems() {
        return menuitems;
    }

    public HashMap<Integer,Boolean> getProducts() {
        return products;
    }
}
