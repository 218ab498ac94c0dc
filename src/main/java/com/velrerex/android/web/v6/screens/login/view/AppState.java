package com.velrerex.android.web.v6.screens.login.view;

import android.content.Context;

import preferences.AppPreference;

/**
 * What the login screen reads of the app's stored state: its preferences, whose settings hold the
 * country the user chose.
 */
final class AppState {

    private final AppPreference config;

    private AppState(AppPreference config) {
        this.config = config;
    }

    static AppState from(Context context) {
        return new AppState(AppPreference.from(context));
    }

    AppPreference getConfig() {
        return config;
    }
}
