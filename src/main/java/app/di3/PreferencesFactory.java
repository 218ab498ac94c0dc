package app.di3;

import android.app.Application;
import android.content.SharedPreferences;

import app.errors.ErrorReporter;

/**
 * Supplies the SharedPreferences chosen by PreferencesModule.selectPreferences. That method
 * receives the Application, an ErrorReporter and another SharedPreferences.
 */
public final class PreferencesFactory implements r41.c_2<SharedPreferences> {
    private final y71.a_2<Application> applicationProvider;
    private final PreferencesModule module;
    private final y71.a_2<ErrorReporter> settingsProvider;
    private final y71.a_2<SharedPreferences> preferencesProvider;

    public PreferencesFactory(PreferencesModule module2, y71.a_2<Application> provider2, y71.a_2<ErrorReporter> provider22, y71.a_2<SharedPreferences> provider23) {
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
        return providePreferences(this.module, this.applicationProvider.get(), this.settingsProvider.get(), this.preferencesProvider.get());
    }

    public static PreferencesFactory create(PreferencesModule module2, y71.a_2<Application> provider2, y71.a_2<ErrorReporter> provider22, y71.a_2<SharedPreferences> provider23) {
        return new PreferencesFactory(module2, provider2, provider22, provider23);
    }

    public static SharedPreferences providePreferences(PreferencesModule instance, Application app2, ErrorReporter errorReporter, SharedPreferences preferences) {
        return r41.e_2.e(instance.selectPreferences(app2, errorReporter, preferences));
    }
}
