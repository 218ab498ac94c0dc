package app.members;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.web.v6.screens.login.v2.LoginActivity;


import app.flags.RemoteFlags;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    private final javax.inject.Provider<RemoteFlags> remoteFlagsProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LoginActivityMembersInjector(javax.inject.Provider<RemoteFlags> remoteFlagsProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.remoteFlagsProvider = remoteFlagsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LoginActivity> create(javax.inject.Provider<RemoteFlags> remoteFlagsProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LoginActivityMembersInjector(remoteFlagsProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        injectNavigator(instance, remoteFlagsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Sets the activity's fwfHelper field; nothing else on the activity is touched.
     */
    public static void injectNavigator(LoginActivity instance, RemoteFlags remoteFlags) {
        instance.fwfHelper = remoteFlags;
    }

    /**
     * Writes the factory into the activity's field, so it must run before the activity reads it.
     */
    public static void injectViewModelFactory(LoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
