package app.di3;

import inject.BindingFactory;
import inject.ProvisionChecks;
import preferences.DpsBannerPreferences;
import provision.Provider2;
import settings.AppPreference;

/**
 * Binding for DpsBannerPreferences, built from AppPreference by PreferencesModule.
 */
public final class CartStoreFactory implements BindingFactory<DpsBannerPreferences> {
  private final PreferencesModule module;

  private final Provider2<AppPreference> coreProvider;

  public CartStoreFactory(PreferencesModule module, Provider2<AppPreference> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static CartStoreFactory create(PreferencesModule module,
      Provider2<AppPreference> coreProvider) {
    return new CartStoreFactory(module, coreProvider);
  }

  public static DpsBannerPreferences provide(PreferencesModule module, AppPreference core) {
    return ProvisionChecks.requireNonNull(module.provideDpsBannerPreferences(core));
  }

  @Override
  public DpsBannerPreferences get() {
    return provide(module, coreProvider.get());
  }
}
