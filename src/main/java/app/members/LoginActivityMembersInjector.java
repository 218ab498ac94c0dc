package app.members;

import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.web.v6.screens.login.v2.LoginActivity;

import o41.b_2;

import app.flags.RemoteFlags;

public final class LoginActivityMembersInjector implements b_2<LoginActivity> {

    /**
     * Sets the activity's remoteFlags field; nothing else on the activity is touched.
     */
    public static void injectNavigator(LoginActivity instance, RemoteFlags remoteFlags) {
        instance.remoteFlags = remoteFlags;
    }

    /**
     * Writes the factory into the activity's field, so it must run before the activity reads it.
     */
    public static void injectViewModelFactory(LoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
