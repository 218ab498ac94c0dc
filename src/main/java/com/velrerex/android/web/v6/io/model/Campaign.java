package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

public class Campaign extends BaseModel {
    @zj.c_2("id")
    private Integer id = null;
    @zj.c_2("name")
    private String name;
    @zj.c_2("name_en")
    private String nameEn;
    @zj.c_2("share_message")
    private String shareMessage;
    @zj.c_2("share_icon")
    private String shareIcon;
    @zj.c_2("deep_link")
    private String deep_link;
    @zj.c_2("vertical_banner")
    private String verticalBanner;
    @zj.c_2("badge")
    private String badge;
    @zj.c_2("theme")
    private Theme theme;

    @zj.c_2("filter_icon")
    private String filterIcon;

    /**
     * transient keeps active out of Java serialization, and it defaults to false.
     */
    transient boolean active;
    /**
     * @return the id
     */
    public Integer getId() {
        return id;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
