/*
 * Fills four fields of a JokerListingV2Activity from javax.inject providers: a view-model factory,
 * a LocaleManager, a MenuNavigationFactory and an ImpressionTracker.Factory. The constructor, or
 * create, stores the providers. injectMembers reads one value from each provider and passes it to
 * a static setter. Each setter writes a single field straight onto the activity and can be called
 * by itself, which requires those fields to be reachable from this package.
 */
package com.velrerex.android.web.v6.screens.joker.listing;

import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import dagger.MembersInjector;
import app.deeplink.di.ImpressionTracker;
import app.config5.LocaleManager;

public final class JokerListingV2Activity_MembersInjector implements MembersInjector<JokerListingV2Activity> {
  /**
   * Providers, not values, are held, so a later injectMembers call reads them again. Whether the
   * same object comes back depends on each provider's binding.
   */
  private final javax.inject.Provider<JokerListingViewModel.ViewModelFactory> viewModelFactoryProvider;
  private final javax.inject.Provider<LocaleManager> appLanguageProvider;
  private final javax.inject.Provider<MenuNavigationFactory> menuActivityFactoryProvider;
  private final javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider;

  /**
   * All four parameter types differ, so a mismatched argument order is a compile error rather than
   * a swapped field.
   */
  public JokerListingV2Activity_MembersInjector(javax.inject.Provider<JokerListingViewModel.ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<LocaleManager> appLanguageProvider, javax.inject.Provider<MenuNavigationFactory> menuActivityFactoryProvider, javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.menuActivityFactoryProvider = menuActivityFactoryProvider;
    this.impressionTrackerFactoryProvider = impressionTrackerFactoryProvider;
  }

  /**
   * Same arguments and order as the constructor; it only constructs.
   */
  public static MembersInjector<JokerListingV2Activity> create(javax.inject.Provider<JokerListingViewModel.ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<LocaleManager> appLanguageProvider, javax.inject.Provider<MenuNavigationFactory> menuActivityFactoryProvider, javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider) {
    return new JokerListingV2Activity_MembersInjector(viewModelFactoryProvider, appLanguageProvider, menuActivityFactoryProvider, impressionTrackerFactoryProvider);
  }

  @Override
  public void injectMembers(JokerListingV2Activity instance) {
    // Runs the setters in a fixed order and returns once all four fields are set. The activity
    // must be injected before it reads any of them.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppLanguage(instance, appLanguageProvider.get());
    injectMenuActivityFactory(instance, menuActivityFactoryProvider.get());
    injectImpressionTrackerFactory(instance, impressionTrackerFactoryProvider.get());
  }

  public static void injectViewModelFactory(JokerListingV2Activity instance,
      JokerListingViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the LocaleManager under the field name appLanguage. There is no null check, so a null
   * value is assigned as is.
   */
  public static void injectAppLanguage(JokerListingV2Activity instance, LocaleManager appLanguage) {
    instance.appLanguage = appLanguage;
  }

  public static void injectMenuActivityFactory(JokerListingV2Activity instance,
      MenuNavigationFactory menuActivityFactory) {
    instance.menuActivityFactory = menuActivityFactory;
  }

  public static void injectImpressionTrackerFactory(JokerListingV2Activity instance,
      ImpressionTracker.Factory impressionTrackerFactory) {
    instance.impressionTrackerFactory = impressionTrackerFactory;
  }
}
