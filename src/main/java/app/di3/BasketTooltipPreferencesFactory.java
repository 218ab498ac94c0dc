/*
 * Hands out BasketTooltipPreferences that the preferences module derives from AppPreference. The
 * instance holds the module and an AppPreference provider. get() resolves that provider on each
 * call and passes the value to the static provide, which calls the module.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import storage.BasketTooltipPreferences;
import preferences.AppPreference;

/**
 * Binding for BasketTooltipPreferences, built from AppPreference by PreferencesModule.
 */
public final class BasketTooltipPreferencesFactory implements Factory<BasketTooltipPreferences> {
  private final PreferencesModule module;

  /**
   * Resolved per get() and never stored, so if the provider builds new AppPreference objects, each
   * result is made from its own.
   */
  private final Provider<AppPreference> appPreferenceProvider;

  public BasketTooltipPreferencesFactory(PreferencesModule module, Provider<AppPreference> appPreferenceProvider) {
    this.module = module;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  public static BasketTooltipPreferencesFactory create(PreferencesModule module,
      Provider<AppPreference> appPreferenceProvider) {
    return new BasketTooltipPreferencesFactory(module, appPreferenceProvider);
  }

  /**
   * Requires a non-null result from provideBasketTooltipPreferences, otherwise provision fails
   * here.
   */
  public static BasketTooltipPreferences provide(PreferencesModule module, AppPreference core) {
    return Preconditions.checkNotNullFromProvides(module.provideBasketTooltipPreferences(core));
  }

  @Override
  public BasketTooltipPreferences get() {
    return provide(module, appPreferenceProvider.get());
  }
}
