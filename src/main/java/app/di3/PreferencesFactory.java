package app.di3;

import dagger.internal.Preconditions;
import android.app.Application;
import android.content.SharedPreferences;

import errors.ErrorReporter;

/**
 * Supplies the SharedPreferences chosen by PreferencesModule.selectPreferences. That method
 * receives the Application, an ErrorReporter and another SharedPreferences.
 */
public final class PreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final PreferencesModule module;
    private final javax.inject.Provider<ErrorReporter> settingsProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public PreferencesFactory(PreferencesModule module2, javax.inject.Provider<Application> provider2, javax.inject.Provider<ErrorReporter> provider22, javax.inject.Provider<SharedPreferences> provider23) {
        this.module = module2;
        this.applicationProvider = provider2;
        this.settingsProvider = provider22;
        this.preferencesProvider = provider23;
    }

    /**
     * settingsProvider holds the ErrorReporter. All three providers are read in argument order on
     * each call, before the module method runs.
     */
    @Override
    public SharedPreferences get() {
        return selectPreferences(this.module, this.applicationProvider.get(), this.settingsProvider.get(), this.preferencesProvider.get());
    }

    public static PreferencesFactory create(PreferencesModule module2, javax.inject.Provider<Application> provider2, javax.inject.Provider<ErrorReporter> provider22, javax.inject.Provider<SharedPreferences> provider23) {
        return new PreferencesFactory(module2, provider2, provider22, provider23);
    }

    public static SharedPreferences selectPreferences(PreferencesModule instance, Application app2, ErrorReporter errorReporter, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(instance.selectPreferences(app2, errorReporter, preferences));
    }
}
