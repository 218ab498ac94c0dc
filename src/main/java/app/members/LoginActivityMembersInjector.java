/*
 * Dagger members injector for LoginActivity that fills two fields: fwfHelper with a RemoteFlags
 * and viewModelFactory with a ViewModelProvider.Factory. injectMembers gets one value from each
 * Provider and writes fwfHelper first, then viewModelFactory. The static inject methods let each
 * field be set on its own.
 */
package app.members;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.web.v6.screens.login.v2.LoginActivity;


import app.flags.RemoteFlags;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    private final javax.inject.Provider<RemoteFlags> fwfHelperProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LoginActivityMembersInjector(javax.inject.Provider<RemoteFlags> fwfHelperProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fwfHelperProvider = fwfHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LoginActivity> create(javax.inject.Provider<RemoteFlags> fwfHelperProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LoginActivityMembersInjector(fwfHelperProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Each Provider is asked only when injectMembers runs, not at construction, so the values
        // are resolved per injection.
        injectFwfHelper(instance, fwfHelperProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Sets the activity's fwfHelper field; nothing else on the activity is touched.
     */
    public static void injectFwfHelper(LoginActivity instance, RemoteFlags fwfHelper) {
        instance.fwfHelper = fwfHelper;
    }

    /**
     * Writes only viewModelFactory, so calling it alone leaves fwfHelper as it was.
     */
    public static void injectViewModelFactory(LoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
