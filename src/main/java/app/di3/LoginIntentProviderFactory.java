/*
 * Supplies the LoginIntentProvider from the MenuModule singleton's provideLoginHelper with no
 * inputs, and a null result throws NullPointerException.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.login.LoginIntentProvider;

public abstract class LoginIntentProviderFactory implements dagger.internal.Factory<LoginIntentProvider> {
    public static LoginIntentProvider provideLoginHelper() {
        return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.provideLoginHelper());
    }

}
