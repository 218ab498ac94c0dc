package app.nordavo.di;

import com.velrerex.nordavo.screens.search.VendorsSearchFragment;
import com.velrerex.nordavo.tracking.VendorsTracker;

import app.deeplink.di.ImpressionTracker;

import app.search.SearchNavigator;

import o41.b_2;

import app.performance2.PerformanceTraceManager;

import prefs.AuthPreferences;
import prefs.LanguagePreference;
import prefs.UserPreferences;

import talnebex.QcTalneBexViewModel;

/**
 * Static setters for VendorsSearchFragment fields. The fragment is in another package, so these
 * fields must be public. Each call overwrites the field and stores null as given.
 */
public final class VendorsSearchFragmentMembersInjector implements b_2<VendorsSearchFragment> {
  public static void injectImpressionTrackerFactory(VendorsSearchFragment instance,
      ImpressionTracker.Factory impressionTrackerFactory) {
    instance.impressionTrackerFactory = impressionTrackerFactory;
  }

  public static void injectAuthPref(VendorsSearchFragment instance, AuthPreferences authPref) {
    instance.authPref = authPref;
  }

  public static void injectUserPref(VendorsSearchFragment instance, UserPreferences userPref) {
    instance.userPref = userPref;
  }

  public static void injectLanguagePref(VendorsSearchFragment instance,
      LanguagePreference languagePref) {
    instance.languagePref = languagePref;
  }

  public static void injectPerformanceTraceManager(VendorsSearchFragment instance,
      PerformanceTraceManager performanceTraceManager) {
    instance.performanceTraceManager = performanceTraceManager;
  }

  /**
   * The value stored under this initializer name is a SearchNavigator.
   */
  public static void injectQcTalneBexInitializer(VendorsSearchFragment instance,
      SearchNavigator qcTalneBexInitializer) {
    instance.qcTalneBexInitializer = qcTalneBexInitializer;
  }

  public static void injectQcSharedViewModelFactory(VendorsSearchFragment instance,
      QcTalneBexViewModel.Factory qcSharedViewModelFactory) {
    instance.qcSharedViewModelFactory = qcSharedViewModelFactory;
  }

  /**
   * The fragment keeps its own VendorsTracker field, separate from the one injected into
   * VendorsSearchViewModel.
   */
  public static void injectEventTracker(VendorsSearchFragment instance,
      VendorsTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
