package com.velrerex.android.web.v6.screens.login.view;

import android.content.Context;

import androidx.core.text.BidiFormatter;

/**
 * Formats a dialling code for the login screen: with its plus sign, kept left-to-right inside
 * text of the screen's language.
 */
final class StringHelper {

    private static final StringHelper INSTANCE = new StringHelper();

    static StringHelper getInstance() {
        return INSTANCE;
    }

    String format(Context context, String diallingCode) {
        if (diallingCode == null || diallingCode.isEmpty()) {
            return "";
        }
        String code = diallingCode.startsWith("+") ? diallingCode : "+" + diallingCode;
        return BidiFormatter.getInstance(context.getResources().getConfiguration().getLocales().get(0)).unicodeWrap(code);
    }
}
