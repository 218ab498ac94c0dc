package com.velrerex.android.web.v6.screens.joker.listing;

import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import dagger.MembersInjector;
import app.deeplink.di.ImpressionTracker;
import app.config5.LocaleManager;

/**
 * Each method writes one injected field directly, so these fields must stay non-private. Nothing
 * here checks for null.
 */
public final class JokerListingActivity_MembersInjector implements MembersInjector<JokerListingActivity> {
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
