/*
 * Produces DpsBannerPreferences. get() resolves the AppPreference provider and calls the static
 * provide, which invokes provideDpsBannerPreferences on the module and throws NullPointerException
 * if it returns null. The constructor and create only store the module and provider, so nothing is
 * resolved until get().
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import storage.DpsBannerPreferences;
import preferences.AppPreference;

/**
 * Binding for DpsBannerPreferences, built from AppPreference by PreferencesModule.
 */
public final class DpsBannerPreferencesFactory implements Factory<DpsBannerPreferences> {
  private final PreferencesModule module;

  private final Provider<AppPreference> appPreferenceProvider;

  public DpsBannerPreferencesFactory(PreferencesModule module, Provider<AppPreference> appPreferenceProvider) {
    this.module = module;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  public static DpsBannerPreferencesFactory create(PreferencesModule module,
      Provider<AppPreference> appPreferenceProvider) {
    return new DpsBannerPreferencesFactory(module, appPreferenceProvider);
  }

  /**
   * Static form for callers that already hold the module and the AppPreference. No provider is
   * involved.
   */
  public static DpsBannerPreferences provide(PreferencesModule module, AppPreference core) {
    return Preconditions.checkNotNullFromProvides(module.provideDpsBannerPreferences(core));
  }

  @Override
  public DpsBannerPreferences get() {
    return provide(module, appPreferenceProvider.get());
  }
}
