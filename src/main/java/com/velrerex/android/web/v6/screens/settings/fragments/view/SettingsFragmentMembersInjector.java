/*
 * Dagger member injector that fills SettingsFragment.presenter from a provider. injectMembers
 * fetches a presenter from the provider on each call and passes it to injectPresenter.
 * injectPresenter writes the field directly, so that field must stay non-private and in this
 * package.
 */
package com.velrerex.android.web.v6.screens.settings.fragments.view;

import dagger.MembersInjector;
import app.settings.SettingsPresenter;


public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
    private final javax.inject.Provider<SettingsPresenter> presenterProvider;

    public SettingsFragmentMembersInjector(javax.inject.Provider<SettingsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingsFragment> create(javax.inject.Provider<SettingsPresenter> presenterProvider) {
        return new SettingsFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SettingsFragment fragment, SettingsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
