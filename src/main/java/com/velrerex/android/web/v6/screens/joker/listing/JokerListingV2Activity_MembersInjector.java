package com.velrerex.android.web.v6.screens.joker.listing;

import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import dagger.MembersInjector;
import app.deeplink.di.ImpressionTracker;
import app.config5.LocaleManager;

/**
 * Each method writes one injected field directly, so these fields must stay non-private. Nothing
 * here checks for null.
 */
public final class JokerListingV2Activity_MembersInjector implements MembersInjector<JokerListingV2Activity> {
  public static void injectViewModelFactory(JokerListingV2Activity instance,
      JokerListingViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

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
