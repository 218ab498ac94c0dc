/*
 * Declares the Dagger AndroidInjector for SettingsFragment, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.settings.fragments.view.SettingsFragment;

import dagger.android.AndroidInjector;

public interface SettingsFragmentInjector extends AndroidInjector<SettingsFragment> {

    interface Builder extends AndroidInjector.Factory<SettingsFragment> {
    }

}
