/*
 * Opens the settings screen: it logs the screen view, sets the action bar title and places a fresh
 * SettingsFragment into the activity's root content view.
 */
package com.velrerex.android.web.v6.screens.settings.activities;

import android.os.Bundle;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.settings.fragments.view.SettingsFragment;

import app.ui.base.BaseActivity;

public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreenView("user_account");
        setActionBarTitle(getString(R.string.settings));
        // No layout is set here; the fragment fills android.R.id.content directly.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        android.R.id.content,
                        new SettingsFragment()
                )
                .commit();
    }
}
