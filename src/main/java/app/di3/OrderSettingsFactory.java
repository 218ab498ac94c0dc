package app.di3;

import android.content.SharedPreferences;

import app.preferences.UserPreferences;

/**
 * Supplies UserPreferences from PreferencesModule.provideUserPreferences. AppRepositoryFactory
 * consumes this type.
 */
public final class OrderSettingsFactory implements r41.c_2<UserPreferences> {
    private final PreferencesModule module;
    private final y71.a_2<SharedPreferences> preferencesProvider;

    public OrderSettingsFactory(PreferencesModule module2, y71.a_2<SharedPreferences> provider2) {
        this.module = module2;
        this.preferencesProvider = provider2;
    }

    /**
     * Which SharedPreferences is wrapped depends on the binding behind preferencesProvider.
     */
    @Override
    public UserPreferences get() {
        return provideOrderSettings(this.module, this.preferencesProvider.get());
    }

    public static OrderSettingsFactory create(PreferencesModule module2, y71.a_2<SharedPreferences> provider2) {
        return new OrderSettingsFactory(module2, provider2);
    }

    public static UserPreferences provideOrderSettings(PreferencesModule instance, SharedPreferences preferences) {
        return r41.e_2.e(instance.provideUserPreferences(preferences));
    }
}
