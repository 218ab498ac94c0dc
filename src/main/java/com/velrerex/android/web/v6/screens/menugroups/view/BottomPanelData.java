package com.velrerex.android.web.v6.screens.menugroups.view;

/** The menu's bottom panel: shown while the cart holds items of this branch, with their count and total. */
public final class BottomPanelData {

    private final boolean visible;
    private final String label;
    private final String secondLabel;

    public BottomPanelData(boolean visible, String label, String secondLabel) {
        this.visible = visible;
        this.label = label;
        this.secondLabel = secondLabel;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getLabel() {
        return label;
    }

    public String getSecondLabel() {
        return secondLabel;
    }
}
