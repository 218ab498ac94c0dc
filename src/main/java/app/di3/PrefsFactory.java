package app.di3;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Supplies a SharedPreferences from PreferencesModule.provideAppPreferencesStore. This differs
 * from ThemeFactory's provide method, though both take only the Application.
 */
public final class PrefsFactory implements r41.c_2<SharedPreferences> {
    private final y71.a_2<Application> applicationProvider;
    private final PreferencesModule module;

    public PrefsFactory(PreferencesModule module2, y71.a_2<Application> provider2) {
        this.module = module2;
        this.applicationProvider = provider2;
    }

    @Override
    public SharedPreferences get() {
        return providePrefs(this.module, this.applicationProvider.get());
    }

    public static PrefsFactory create(PreferencesModule module2, y71.a_2<Application> provider2) {
        return new PrefsFactory(module2, provider2);
    }

    public static SharedPreferences providePrefs(PreferencesModule instance, Application application) {
        return r41.e_2.e(instance.provideAppPreferencesStore(application));
    }
}
