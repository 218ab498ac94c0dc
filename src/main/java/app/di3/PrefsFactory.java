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

    public PrefsFactory(PreferencesModule module2, javax.inject.Provider<Application> provider2) {
        this.module = module2;
        this.applicationProvider = provider2;
    }

    @Override
    public SharedPreferences get() {
        return provideAppPreferencesStore(this.module, this.applicationProvider.get());
    }

    public static PrefsFactory create(PreferencesModule module2, javax.inject.Provider<Application> provider2) {
        return new PrefsFactory(module2, provider2);
    }

    public static SharedPreferences provideAppPreferencesStore(PreferencesModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppPreferencesStore(application));
    }
}
