package app.di3;

import inject.BindingFactory;
import inject.ProvisionChecks;
import preferences.BasketTooltipPreferences;
import provision.Provider2;
import settings.AppPreference;

/**
 * Binding for BasketTooltipPreferences, built from AppPreference by PreferencesModule.
 */
public final class SettingsFactory2 implements BindingFactory<BasketTooltipPreferences> {
  private final PreferencesModule module;

  private final Provider2<AppPreference> coreProvider;

  public SettingsFactory2(PreferencesModule module, Provider2<AppPreference> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static SettingsFactory2 create(PreferencesModule module,
      Provider2<AppPreference> coreProvider) {
    return new SettingsFactory2(module, coreProvider);
  }

  /**
   * Requires a non-null result from provideBasketTooltipPreferences, otherwise provision fails
   * here.
   */
  public static BasketTooltipPreferences provide(PreferencesModule module, AppPreference core) {
    return ProvisionChecks.requireNonNull(module.provideBasketTooltipPreferences(core));
  }

  @Override
  public BasketTooltipPreferences get() {
    return provide(module, coreProvider.get());
  }
}
