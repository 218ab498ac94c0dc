/*
 * Wires CountryPreferences into the dependency graph. get() pulls an AppPreference from the stored
 * provider and hands it, with the PreferencesModule, to the static provide method, which calls the
 * module and rejects a null result. The constructor and create only store references, and neither
 * resolves the provider.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.prefs.CountryPreferences;
import preferences.AppPreference;

/**
 * Binding for CountryPreferences, built from AppPreference by provideCountryPreferences.
 */
public final class CountryPreferencesFactory implements Factory<CountryPreferences> {
  private final PreferencesModule module;

  private final Provider<AppPreference> appPreferenceProvider;

  public CountryPreferencesFactory(PreferencesModule module, Provider<AppPreference> appPreferenceProvider) {
    this.module = module;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  public static CountryPreferencesFactory create(PreferencesModule module,
      Provider<AppPreference> appPreferenceProvider) {
    return new CountryPreferencesFactory(module, appPreferenceProvider);
  }

  /**
   * Throws NullPointerException if provideCountryPreferences returns null, so a caller gets a
   * value or an exception.
   */
  public static CountryPreferences provide(PreferencesModule module, AppPreference core) {
    return Preconditions.checkNotNullFromProvides(module.provideCountryPreferences(core));
  }

  @Override
  public CountryPreferences get() {
    return provide(module, appPreferenceProvider.get());
  }
}
