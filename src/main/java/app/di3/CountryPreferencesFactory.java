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

  private final Provider<AppPreference> coreProvider;

  public CountryPreferencesFactory(PreferencesModule module, Provider<AppPreference> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static CountryPreferencesFactory create(PreferencesModule module,
      Provider<AppPreference> coreProvider) {
    return new CountryPreferencesFactory(module, coreProvider);
  }

  public static CountryPreferences provide(PreferencesModule module, AppPreference core) {
    return Preconditions.checkNotNullFromProvides(module.provideCountryPreferences(core));
  }

  @Override
  public CountryPreferences get() {
    return provide(module, coreProvider.get());
  }
}
