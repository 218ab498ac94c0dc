/*
 * Supplies a SharedPreferences built by PreferencesModule.provideLoginPreferences from the
 * Application taken from applicationProvider. get() reads the Application on every call and goes
 * through the static provideLoginPreferences, which callers holding an Application can call
 * directly.
 */
package app.di3;

import dagger.internal.Preconditions;
import android.app.Application;
import android.content.SharedPreferences;

/**
 * Supplies a SharedPreferences from PreferencesModule.provideLoginPreferences. PrefsFactory and
 * PreferencesFactory produce the same type, so the binding decides which one a consumer gets.
 */
public final class LoginPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final PreferencesModule module;

    public LoginPreferencesFactory(PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideLoginPreferences(this.module, this.applicationProvider.get());
    }

    public static LoginPreferencesFactory create(PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
        return new LoginPreferencesFactory(module, applicationProvider);
    }

    public static SharedPreferences provideLoginPreferences(PreferencesModule instance, Application application) {
        // If the module returns null, this call throws NullPointerException, so consumers of this
        // SharedPreferences binding never see null.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginPreferences(application));
    }
}
