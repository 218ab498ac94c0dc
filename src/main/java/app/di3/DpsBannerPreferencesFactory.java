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

  private final Provider<AppPreference> coreProvider;

  public DpsBannerPreferencesFactory(PreferencesModule module, Provider<AppPreference> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static DpsBannerPreferencesFactory create(PreferencesModule module,
      Provider<AppPreference> coreProvider) {
    return new DpsBannerPreferencesFactory(module, coreProvider);
  }

  public static DpsBannerPreferences provide(PreferencesModule module, AppPreference core) {
    return Preconditions.checkNotNullFromProvides(module.provideDpsBannerPreferences(core));
  }

  @Override
  public DpsBannerPreferences get() {
    return provide(module, coreProvider.get());
  }
}
