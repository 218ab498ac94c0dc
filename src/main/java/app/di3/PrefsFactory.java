/*
 * Provides SharedPreferences by handing the Application from its provider to
 * PreferencesModule.provideAppPreferencesStore; create and the static provide method mirror the
 * constructor and get() for direct use.
 */
package app.di3;

import dagger.internal.Preconditions;
import android.app.Application;
import android.content.SharedPreferences;

/**
 * Supplies a SharedPreferences from PreferencesModule.provideAppPreferencesStore. This differs
 * from LoginPreferencesFactory's provide method, though both take only the Application.
 */
public final class PrefsFactory implements dagger.internal.Factory<SharedPreferences> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final PreferencesModule module;

    public PrefsFactory(PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // The Application provider is read and the module method runs on every call, so repeated
        // get() calls are not memoised here.
        return provideAppPreferencesStore(this.module, this.applicationProvider.get());
    }

    public static PrefsFactory create(PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
        return new PrefsFactory(module, applicationProvider);
    }

    public static SharedPreferences provideAppPreferencesStore(PreferencesModule instance, Application application) {
        // A null from the module becomes a NullPointerException rather than a null return.
        return Preconditions.checkNotNullFromProvides(instance.provideAppPreferencesStore(application));
    }
}
