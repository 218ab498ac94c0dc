package com.velrerex.android.web.v6.screens.menugroups.view;

import java.util.ArrayList;
import java.util.List;

/** A titled list of choices for the options sheet: the menu's groups, by name, in menu order. */
public final class OptionsSheetData {

    private final String title;
    private final ArrayList<String> options;

    public OptionsSheetData(String title, List<String> options) {
        this.title = title;
        this.options = new ArrayList<>(options);
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getOptions() {
        return options;
    }
}
