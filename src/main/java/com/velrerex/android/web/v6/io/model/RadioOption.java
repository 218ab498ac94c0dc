/*
 * Radio option of a menu item read from JSON, with a name, a weight and a list of RadioOptionItem
 * choices; with no accessors here, only reflection reaches its fields.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import app.checkout.model.BaseModel;

/**
 * Radio option
 */
public class RadioOption extends BaseModel {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("menuitem_id")
    private Integer menuitemId = null;


    @SerializedName("name")
    private String name = null;


    @SerializedName("weight")
    private Integer weight = null;

    @SerializedName("radiooptionitems")
    private List<RadioOptionItem> radioOptionItems = null;
}
