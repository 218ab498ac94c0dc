/*
 * One entry of an order's state list. StateInfo.getCurrentState picks the entry whose key equals
 * the current state key, and every field stays null when its key is absent.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class State extends BaseModel {

    @SerializedName("index")
    private Integer index = null;
    /**
     * Compared with equals, so matching is exact and case-sensitive; a null key never matches.
     */
    @SerializedName("key")
    private String key = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("description")
    private String description = null;

    public State () {
    }

    public String getDescription () {
        return description;
    }

    public Integer getIndex () {
        return index;
    }

    public String getKey () {
        return key;
    }

    public String getTitle () {
        return title;
    }


    public void setDescription (String description) {
        this.description = description;
    }

    public void setIndex (Integer index) {
        this.index = index;
    }

    public void setKey (String key) {
        this.key = key;
    }

    public void setTitle (String title) {
        this.title = title;
    }


}
