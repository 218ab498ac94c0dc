package com.velrerex.sharedspaceandroid.session;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import login.LoginViewModel;

/**
 * Hands a login screen its sign-in session: the app's phone login (LoginViewModel: country codes,
 * the code sent to a phone number, its verification and the signed-in user's data), kept by the
 * screen's ViewModelStore.
 */
public class SessionManager {

    private final ViewModelProvider.Factory loginFactory;

    public SessionManager(ViewModelProvider.Factory loginFactory) {
        this.loginFactory = loginFactory;
    }

    public LoginViewModel loginSession(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, loginFactory).get(LoginViewModel.class);
    }
}
