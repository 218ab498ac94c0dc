package com.velrerex.android.web.v6.screens.menugroups.view;

/** What the vendor info sheet opens on. */
public final class InfoSheetConfig {

    private InfoSheetConfig() {
    }

    /** ABOUT: the vendor's name, kitchens and rating; DELIVERY: its minimum order, fee and time. */
    public enum Section {
        ABOUT,
        DELIVERY
    }
}
