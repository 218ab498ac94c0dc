package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;
import auth.AuthPreferences;

/**
 * Binding for AuthPreferences, built from SharedPreferences by provideAuthenticationPreferences.
 * CoreComponentFactory consumes AuthPreferences, so this factory sits below it.
 */
public final class PreferencesStoreFactory implements Factory<AuthPreferences> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesStoreFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesStoreFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesStoreFactory(module, preferencesProvider);
  }

  public static AuthPreferences provide(PreferencesModule module, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticationPreferences(preferences));
  }

  @Override
  public AuthPreferences get() {
    return provide(module, preferencesProvider.get());
  }
}
