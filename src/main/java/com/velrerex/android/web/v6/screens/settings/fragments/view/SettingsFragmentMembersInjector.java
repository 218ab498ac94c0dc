package com.velrerex.android.web.v6.screens.settings.fragments.view;

import app.settings.SettingsPresenter;

import o41.b_2;

/**
 * Assigns the presenter straight to the fragment's package-private field.
 */
public final class SettingsFragmentMembersInjector implements b_2<SettingsFragment> {
    public static void injectPresenter(SettingsFragment fragment, SettingsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
