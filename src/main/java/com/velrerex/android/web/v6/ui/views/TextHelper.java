package com.velrerex.android.web.v6.ui.views;

import android.widget.TextView;

/**
 * Sets texts on the legacy views; a null text clears the view instead of showing "null".
 */
public final class TextHelper {

    private static final TextHelper INSTANCE = new TextHelper();

    private TextHelper() {
    }

    public static TextHelper getInstance() {
        return INSTANCE;
    }

    public void setText(TextView view, String text) {
        view.setText(text == null ? "" : text);
    }
}
