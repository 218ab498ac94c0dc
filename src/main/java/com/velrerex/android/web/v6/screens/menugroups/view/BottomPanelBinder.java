/*
 * Static only and never instantiated: bind sets visibility from the data and writes both labels
 * even while the panel is hidden.
 */
package com.velrerex.android.web.v6.screens.menugroups.view;

import android.view.View;

import com.velrerex.android.web.v6.screens.joker.menu.MenuBottomPanel;

/** Puts a {@link BottomPanelData} into the menu's bottom panel. */
final class BottomPanelBinder {

    private BottomPanelBinder() {
    }

    static void bind(MenuBottomPanel panel, BottomPanelData data) {
        panel.setVisibility(data.isVisible() ? View.VISIBLE : View.GONE);
        panel.setLabelText(data.getLabel());
        panel.setLabel2Text(data.getSecondLabel());
    }
}
