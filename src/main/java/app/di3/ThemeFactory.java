package app.di3;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Supplies a SharedPreferences from PreferencesModule.provideLoginPreferences. PrefsFactory and
 * PreferencesFactory produce the same type, so the binding decides which one a consumer gets.
 */
public final class ThemeFactory implements r41.c_2<SharedPreferences> {
    private final y71.a_2<Application> applicationProvider;
    private final PreferencesModule module;

    public ThemeFactory(PreferencesModule module2, y71.a_2<Application> provider2) {
        this.module = module2;
        this.applicationProvider = provider2;
    }

    @Override
    public SharedPreferences get() {
        return provideTheme(this.module, this.applicationProvider.get());
    }

    public static ThemeFactory create(PreferencesModule module2, y71.a_2<Application> provider2) {
        return new ThemeFactory(module2, provider2);
    }

    public static SharedPreferences provideTheme(PreferencesModule instance, Application application) {
        return r41.e_2.e(instance.provideLoginPreferences(application));
    }
}
