package app.di3;

import app.prefs.CountryPreferences;
import inject.BindingFactory;
import inject.ProvisionChecks;
import provision.Provider2;
import settings.AppPreference;

/**
 * Binding for CountryPreferences, built from AppPreference by provideCountryPreferences.
 */
public final class EventTrackerFactory implements BindingFactory<CountryPreferences> {
  private final PreferencesModule module;

  private final Provider2<AppPreference> coreProvider;

  public EventTrackerFactory(PreferencesModule module, Provider2<AppPreference> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static EventTrackerFactory create(PreferencesModule module,
      Provider2<AppPreference> coreProvider) {
    return new EventTrackerFactory(module, coreProvider);
  }

  public static CountryPreferences provide(PreferencesModule module, AppPreference core) {
    return ProvisionChecks.requireNonNull(module.provideCountryPreferences(core));
  }

  @Override
  public CountryPreferences get() {
    return provide(module, coreProvider.get());
  }
}
