/*
 * Gson model of an option group for a menu item, holding its id, name, weight and the
 * CheckOptionItem entries under checkoptions; no accessors are declared here.
 */
package com.velrerex.android.web.v6.io.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class CheckOption extends BaseModel {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("menuitem_id")
    private Integer menuitem_id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("weight")
    private Integer weight = null;

    @SerializedName("checkoptions")
    private List<CheckOptionItem> checkoptions = null;

}
