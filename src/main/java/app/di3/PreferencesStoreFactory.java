package app.di3;

import android.content.SharedPreferences;
import inject.BindingFactory;
import inject.ProvisionChecks;
import preferences.AuthPreferences;
import provision.Provider2;

/**
 * Binding for AuthPreferences, built from SharedPreferences by provideAuthenticationPreferences.
 * CoreComponentFactory consumes AuthPreferences, so this factory sits below it.
 */
public final class PreferencesStoreFactory implements BindingFactory<AuthPreferences> {
  private final PreferencesModule module;

  private final Provider2<SharedPreferences> preferencesProvider;

  public PreferencesStoreFactory(PreferencesModule module,
      Provider2<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesStoreFactory create(PreferencesModule module,
      Provider2<SharedPreferences> preferencesProvider) {
    return new PreferencesStoreFactory(module, preferencesProvider);
  }

  public static AuthPreferences provide(PreferencesModule module, SharedPreferences preferences) {
    return ProvisionChecks.requireNonNull(module.provideAuthenticationPreferences(preferences));
  }

  @Override
  public AuthPreferences get() {
    return provide(module, preferencesProvider.get());
  }
}
