/*
 * Dagger members injector for MenuFragment. It holds one provider per dependency, and
 * injectMembers asks each provider for an instance and writes it straight into the matching
 * fragment field. The twelve static inject methods are the single-field writers that injectMembers
 * calls, and each can also be called alone to set one field. The fields they assign belong to
 * MenuFragment in another package, so they must be public for these assignments to compile.
 */
package app.menu.injection;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import auth.AuthPreferences;
import app.basket4.ModifyBasketDialogLauncher;
import app.config5.AppUtils;
import app.config5.LocaleManager;
import app.joker2.JokerOfferManager;
import logging.AppLogger;
import app.menu2.MenuAdapterFactory;
import app.performance.PerformanceTracker;
import app.subscription2.SubscriptionEligibility;

import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.MenuFragment;

import location3.MenuGroupsHelper;


import cyvetix.DirectionsAnalytics;

public final class MenuFragmentMembersInjector implements MembersInjector<MenuFragment> {
  /**
   * Providers are kept rather than instances, so values are fetched only when a fragment is
   * injected, once per injection.
   */
  private final javax.inject.Provider<AppLogger> loggerProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final javax.inject.Provider<AppUtils> utilsProvider;
  private final javax.inject.Provider<MenuAdapterFactory> menuAdapterFactoryProvider;
  private final javax.inject.Provider<SubscriptionEligibility> subscriptionMenuHelperProvider;
  private final javax.inject.Provider<DirectionsAnalytics> trackerProvider;
  private final javax.inject.Provider<ModifyBasketDialogLauncher> modifyBasketViewHelperProvider;
  private final javax.inject.Provider<AuthPreferences> authPreferencesProvider;
  private final javax.inject.Provider<LocaleManager> appLanguageProvider;
  private final javax.inject.Provider<PerformanceTracker> perfMonManagerProvider;
  private final javax.inject.Provider<MenuGroupsHelper> menuGroupsHelperProvider;
  private final javax.inject.Provider<JokerOfferManager> jokerOfferManagerProvider;

  /**
   * Every parameter has a distinct type, so the compiler rejects a provider passed in the wrong
   * position.
   */
  public MenuFragmentMembersInjector(javax.inject.Provider<AppLogger> loggerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<AppUtils> utilsProvider, javax.inject.Provider<MenuAdapterFactory> menuAdapterFactoryProvider, javax.inject.Provider<SubscriptionEligibility> subscriptionMenuHelperProvider, javax.inject.Provider<DirectionsAnalytics> trackerProvider, javax.inject.Provider<ModifyBasketDialogLauncher> modifyBasketViewHelperProvider, javax.inject.Provider<AuthPreferences> authPreferencesProvider, javax.inject.Provider<LocaleManager> appLanguageProvider, javax.inject.Provider<PerformanceTracker> perfMonManagerProvider, javax.inject.Provider<MenuGroupsHelper> menuGroupsHelperProvider, javax.inject.Provider<JokerOfferManager> jokerOfferManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.utilsProvider = utilsProvider;
    this.menuAdapterFactoryProvider = menuAdapterFactoryProvider;
    this.subscriptionMenuHelperProvider = subscriptionMenuHelperProvider;
    this.trackerProvider = trackerProvider;
    this.modifyBasketViewHelperProvider = modifyBasketViewHelperProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.perfMonManagerProvider = perfMonManagerProvider;
    this.menuGroupsHelperProvider = menuGroupsHelperProvider;
    this.jokerOfferManagerProvider = jokerOfferManagerProvider;
  }

  /**
   * Same as the constructor, but returns the injector through the MembersInjector interface.
   */
  public static MembersInjector<MenuFragment> create(javax.inject.Provider<AppLogger> loggerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<AppUtils> utilsProvider, javax.inject.Provider<MenuAdapterFactory> menuAdapterFactoryProvider, javax.inject.Provider<SubscriptionEligibility> subscriptionMenuHelperProvider, javax.inject.Provider<DirectionsAnalytics> trackerProvider, javax.inject.Provider<ModifyBasketDialogLauncher> modifyBasketViewHelperProvider, javax.inject.Provider<AuthPreferences> authPreferencesProvider, javax.inject.Provider<LocaleManager> appLanguageProvider, javax.inject.Provider<PerformanceTracker> perfMonManagerProvider, javax.inject.Provider<MenuGroupsHelper> menuGroupsHelperProvider, javax.inject.Provider<JokerOfferManager> jokerOfferManagerProvider) {
    return new MenuFragmentMembersInjector(loggerProvider, viewModelFactoryProvider, utilsProvider, menuAdapterFactoryProvider, subscriptionMenuHelperProvider, trackerProvider, modifyBasketViewHelperProvider, authPreferencesProvider, appLanguageProvider, perfMonManagerProvider, menuGroupsHelperProvider, jokerOfferManagerProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectMenuAdapterFactory(instance, menuAdapterFactoryProvider.get());
    injectSubscriptionMenuHelper(instance, subscriptionMenuHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectModifyBasketViewHelper(instance, modifyBasketViewHelperProvider.get());
    injectAuthPreferences(instance, authPreferencesProvider.get());
    injectAppLanguage(instance, appLanguageProvider.get());
    injectPerfMonManager(instance, perfMonManagerProvider.get());
    injectMenuGroupsHelper(instance, menuGroupsHelperProvider.get());
    injectJokerOfferManager(instance, jokerOfferManagerProvider.get());
  }

  /**
   * A null argument is stored as is; none of these writers checks for null or for an already set
   * field.
   */
  public static void injectLogger(MenuFragment instance, AppLogger logger) {
    instance.logger = logger;
  }

  public static void injectViewModelFactory(MenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The AppUtils here is app.config5.AppUtils, not the app.helpers class with the same simple
   * name.
   */
  public static void injectUtils(MenuFragment instance, AppUtils utils) {
    instance.utils = utils;
  }

  public static void injectMenuAdapterFactory(MenuFragment instance,
      MenuAdapterFactory menuAdapterFactory) {
    instance.menuAdapterFactory = menuAdapterFactory;
  }

  public static void injectSubscriptionMenuHelper(MenuFragment instance,
      SubscriptionEligibility subscriptionMenuHelper) {
    // Field subscriptionMenuHelper holds a SubscriptionEligibility.
    instance.subscriptionMenuHelper = subscriptionMenuHelper;
  }

  public static void injectTracker(MenuFragment instance, DirectionsAnalytics tracker) {
    // Field tracker holds a DirectionsAnalytics.
    instance.tracker = tracker;
  }

  public static void injectModifyBasketViewHelper(MenuFragment instance,
      ModifyBasketDialogLauncher modifyBasketViewHelper) {
    // Field modifyBasketViewHelper holds a ModifyBasketDialogLauncher.
    instance.modifyBasketViewHelper = modifyBasketViewHelper;
  }

  public static void injectAuthPreferences(MenuFragment instance,
      AuthPreferences authPreferences) {
    instance.authPreferences = authPreferences;
  }

  public static void injectAppLanguage(MenuFragment instance, LocaleManager appLanguage) {
    // Field appLanguage holds a LocaleManager.
    instance.appLanguage = appLanguage;
  }

  public static void injectPerfMonManager(MenuFragment instance, PerformanceTracker perfMonManager) {
    // Field perfMonManager holds a PerformanceTracker.
    instance.perfMonManager = perfMonManager;
  }

  public static void injectMenuGroupsHelper(MenuFragment instance,
      MenuGroupsHelper menuGroupsHelper) {
    // MenuGroupsHelper comes from the location3 package.
    instance.menuGroupsHelper = menuGroupsHelper;
  }

  public static void injectJokerOfferManager(MenuFragment instance,
      JokerOfferManager jokerOfferManager) {
    // Last field written by injectMembers, so it is the first left unset if any earlier provider
    // throws.
    instance.jokerOfferManager = jokerOfferManager;
  }
}
