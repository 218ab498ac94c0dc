package com.velrerex.android.web.v6.screens.menugroups.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velrerex.android.web.R;

/** Makes the custom view of a menu group's tab: the group's name. */
final class TabViewFactory {

    private final Context context;

    TabViewFactory(Context context) {
        this.context = context;
    }

    View create(String title) {
        TextView tab = (TextView) LayoutInflater.from(context).inflate(R.layout.menu_group_tab, null);
        tab.setText(title);
        return tab;
    }
}
