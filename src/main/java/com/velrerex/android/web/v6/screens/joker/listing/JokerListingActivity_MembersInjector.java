/*
 * Fills four fields of a JokerListingActivity from javax.inject providers: a view-model factory, a
 * LocaleManager, a MenuNavigationFactory and an ImpressionTracker.Factory. create or the
 * constructor keeps the providers. injectMembers then asks each provider for a value and hands it
 * to a matching static setter. Each setter assigns one field directly, so it can also be used
 * alone, and the activity's fields must be reachable from this package.
 */
package com.velrerex.android.web.v6.screens.joker.listing;

import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import dagger.MembersInjector;
import app.deeplink.di.ImpressionTracker;
import app.config5.LocaleManager;

public final class JokerListingActivity_MembersInjector implements MembersInjector<JokerListingActivity> {
  /**
   * The providers are stored rather than their values, so every injectMembers call asks them
   * again. Whether that yields a fresh object or a shared one depends on how each provider was
   * bound.
   */
  private final javax.inject.Provider<JokerListingViewModel.ViewModelFactory> viewModelFactoryProvider;
  private final javax.inject.Provider<LocaleManager> appLanguageProvider;
  private final javax.inject.Provider<MenuNavigationFactory> menuActivityFactoryProvider;
  private final javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider;

  /**
   * Each parameter has a different type, so passing the providers in the wrong order fails to
   * compile rather than crossing fields.
   */
  public JokerListingActivity_MembersInjector(javax.inject.Provider<JokerListingViewModel.ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<LocaleManager> appLanguageProvider, javax.inject.Provider<MenuNavigationFactory> menuActivityFactoryProvider, javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.menuActivityFactoryProvider = menuActivityFactoryProvider;
    this.impressionTrackerFactoryProvider = impressionTrackerFactoryProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor. It does nothing
   * beyond construction.
   */
  public static MembersInjector<JokerListingActivity> create(javax.inject.Provider<JokerListingViewModel.ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<LocaleManager> appLanguageProvider, javax.inject.Provider<MenuNavigationFactory> menuActivityFactoryProvider, javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider) {
    return new JokerListingActivity_MembersInjector(viewModelFactoryProvider, appLanguageProvider, menuActivityFactoryProvider, impressionTrackerFactoryProvider);
  }

  @Override
  public void injectMembers(JokerListingActivity instance) {
    // The four setters run in a fixed order. All fields are set before injectMembers returns, so
    // the activity should be injected before any code reads viewModelFactory, appLanguage,
    // menuActivityFactory or impressionTrackerFactory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppLanguage(instance, appLanguageProvider.get());
    injectMenuActivityFactory(instance, menuActivityFactoryProvider.get());
    injectImpressionTrackerFactory(instance, impressionTrackerFactoryProvider.get());
  }

  /**
   * Assigns the given factory as it is, with no null check. Passing null leaves the field null.
   */
  public static void injectViewModelFactory(JokerListingActivity instance,
      JokerListingViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppLanguage(JokerListingActivity instance, LocaleManager appLanguage) {
    instance.appLanguage = appLanguage;
  }

  public static void injectMenuActivityFactory(JokerListingActivity instance,
      MenuNavigationFactory menuActivityFactory) {
    instance.menuActivityFactory = menuActivityFactory;
  }

  public static void injectImpressionTrackerFactory(JokerListingActivity instance,
      ImpressionTracker.Factory impressionTrackerFactory) {
    instance.impressionTrackerFactory = impressionTrackerFactory;
  }
}
