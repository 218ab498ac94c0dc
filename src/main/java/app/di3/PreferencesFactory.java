/*
 * Supplies SharedPreferences for Dagger by passing the Application, an ErrorReporter and an
 * existing SharedPreferences instance to PreferencesModule.selectPreferences, and returns its
 * non-null choice. The instance passed in comes from another SharedPreferences binding, whose
 * provider is called inside this factory's get().
 */
package app.di3;

import dagger.internal.Preconditions;
import android.app.Application;
import android.content.SharedPreferences;

import errors.ErrorReporter;

public final class PreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final PreferencesModule module;
    private final javax.inject.Provider<ErrorReporter> errorReporterProvider;
    /**
     * A second SharedPreferences source fed into the module. If it resolved back to this factory,
     * get() would call itself without end.
     */
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public PreferencesFactory(PreferencesModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ErrorReporter> errorReporterProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * errorReporterProvider holds the ErrorReporter. All three providers are read in argument order on
     * each call, before the module method runs.
     */
    @Override
    public SharedPreferences get() {
        return selectPreferences(this.module, this.applicationProvider.get(), this.errorReporterProvider.get(), this.preferencesProvider.get());
    }

    public static PreferencesFactory create(PreferencesModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ErrorReporter> errorReporterProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesFactory(module, applicationProvider, errorReporterProvider, preferencesProvider);
    }

    public static SharedPreferences selectPreferences(PreferencesModule instance, Application app2, ErrorReporter errorReporter, SharedPreferences preferences) {
        // Fails with a NullPointerException if selectPreferences returns null.
        return Preconditions.checkNotNullFromProvides(instance.selectPreferences(app2, errorReporter, preferences));
    }
}
