package app.menu.injection;

import androidx.lifecycle.ViewModelProvider;

import app.auth.AuthPreferences;
import app.basket4.ModifyBasketDialogLauncher;
import app.config5.AppUtils;
import app.config5.LocaleManager;
import app.joker2.JokerOfferManager;
import app.logging.AppLogger;
import app.menu2.MenuAdapterFactory;
import app.performance.PerformanceTracker;
import app.subscription2.SubscriptionEligibility;

import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.MenuFragment;

import location3.MenuGroupsHelper;

import o41.b_2;

import cyvetix.DirectionsAnalytics;

/**
 * Each method writes a dependency straight into a field of MenuFragment, which sits in another
 * package, so those fields must stay public and non-final. No argument is checked, so a null is
 * stored as given.
 */
public final class MenuFragmentMembersInjector implements b_2<MenuFragment> {
  /**
   * Every inject method overwrites its field, so calling one again replaces the earlier
   * dependency. None reads another field, so the call order among them does not matter.
   */
  public static void injectLogger(MenuFragment instance, AppLogger logger) {
    instance.logger = logger;
  }

  public static void injectViewModelFactory(MenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUtils(MenuFragment instance, AppUtils utils) {
    instance.utils = utils;
  }

  public static void injectMenuAdapterFactory(MenuFragment instance,
      MenuAdapterFactory menuAdapterFactory) {
    instance.menuAdapterFactory = menuAdapterFactory;
  }

  public static void injectSubscriptionMenuHelper(MenuFragment instance,
      SubscriptionEligibility subscriptionMenuHelper) {
    instance.subscriptionMenuHelper = subscriptionMenuHelper;
  }

  public static void injectTracker(MenuFragment instance, DirectionsAnalytics tracker) {
    instance.tracker = tracker;
  }

  public static void injectModifyBasketViewHelper(MenuFragment instance,
      ModifyBasketDialogLauncher modifyBasketViewHelper) {
    instance.modifyBasketViewHelper = modifyBasketViewHelper;
  }

  public static void injectAuthPreferences(MenuFragment instance,
      AuthPreferences authPreferences) {
    instance.authPreferences = authPreferences;
  }

  public static void injectAppLanguage(MenuFragment instance, LocaleManager appLanguage) {
    instance.appLanguage = appLanguage;
  }

  public static void injectPerfMonManager(MenuFragment instance, PerformanceTracker perfMonManager) {
    instance.perfMonManager = perfMonManager;
  }

  public static void injectMenuGroupsHelper(MenuFragment instance,
      MenuGroupsHelper menuGroupsHelper) {
    instance.menuGroupsHelper = menuGroupsHelper;
  }

  public static void injectJokerOfferManager(MenuFragment instance,
      JokerOfferManager jokerOfferManager) {
    instance.jokerOfferManager = jokerOfferManager;
  }
}
