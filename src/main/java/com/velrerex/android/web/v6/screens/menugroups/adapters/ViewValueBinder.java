package com.velrerex.android.web.v6.screens.menugroups.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

/**
 * Puts values into a menu row's text views: a text as it is, and a number through its formatted
 * text, its group shown only while the number is above zero.
 */
final class ViewValueBinder {

    private static final ViewValueBinder INSTANCE = new ViewValueBinder();

    private ViewValueBinder() {
    }

    static ViewValueBinder getInstance() {
        return INSTANCE;
    }

    /** A null or empty text hides the view. */
    void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void setValue(TextView view, Group group, double value, String formatted) {
        if (value > 0) {
            view.setText(formatted);
            group.setVisibility(View.VISIBLE);
        } else {
            group.setVisibility(View.GONE);
        }
    }
}
