/*
 * Gson model for a marketing campaign holding its id, names, share text and icon, banner, badge,
 * theme and filter icon, plus an active flag that the app sets through setActive.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

public class Campaign extends BaseModel {
    @com.google.gson.annotations.SerializedName("id")
    private Integer id = null;
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    @com.google.gson.annotations.SerializedName("name_en")
    private String nameEn;
    @com.google.gson.annotations.SerializedName("share_message")
    private String shareMessage;
    @com.google.gson.annotations.SerializedName("share_icon")
    private String shareIcon;
    @com.google.gson.annotations.SerializedName("deep_link")
    private String deep_link;
    @com.google.gson.annotations.SerializedName("vertical_banner")
    private String verticalBanner;
    @com.google.gson.annotations.SerializedName("badge")
    private String badge;
    @com.google.gson.annotations.SerializedName("theme")
    private Theme theme;

    @com.google.gson.annotations.SerializedName("filter_icon")
    private String filterIcon;

    /**
     * transient makes Gson skip this field in both directions, so after parsing it is false until
     * setActive is called.
     */
    transient boolean active;
    /**
     * @return the id
     */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFilterIcon() {
        return filterIcon;
    }

    /**
     * Returns the value of the share_icon key.
     */
    public String getShareImageUrl() {
        return shareIcon;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public String getVerticalBanner() {
        return verticalBanner;
    }

    /** The campaign's look: its background image and status bar colour. */
    public Theme getStyle() {
        return theme;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
