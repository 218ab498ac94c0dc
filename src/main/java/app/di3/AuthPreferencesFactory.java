/*
 * Hands out AuthPreferences that the preferences module builds from SharedPreferences. get()
 * resolves the single provider and delegates to the static provide, which calls the module and
 * throws NullPointerException if it returns null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;
import auth.AuthPreferences;

/**
 * Binding for AuthPreferences, built from SharedPreferences by provideAuthenticationPreferences.
 * AppPreferenceFactory consumes AuthPreferences, so this factory sits below it.
 */
public final class AuthPreferencesFactory implements Factory<AuthPreferences> {
  private final PreferencesModule module;

  /**
   * Not read when the factory is built. Each get() asks it again, so every call yields whatever
   * the module makes from the current value.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public AuthPreferencesFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static AuthPreferencesFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AuthPreferencesFactory(module, preferencesProvider);
  }

  public static AuthPreferences provide(PreferencesModule module, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticationPreferences(preferences));
  }

  @Override
  public AuthPreferences get() {
    return provide(module, preferencesProvider.get());
  }
}
