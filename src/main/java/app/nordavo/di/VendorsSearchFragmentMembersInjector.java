/*
 * Fills the dependency fields of a VendorsSearchFragment from eight javax.inject providers held by
 * one injector object. The constructor, or the static create factory, stores the providers. Each
 * injectMembers call then asks every provider for a value and hands it to a matching static
 * helper, which assigns one field on the fragment. The helpers take the value directly, so code
 * that already holds the objects can set a single field without an injector. Nothing is read back
 * from the fragment, so injecting the same fragment twice overwrites its fields with whatever the
 * providers return at that time.
 */
package app.nordavo.di;

import dagger.MembersInjector;
import com.velrerex.nordavo.screens.search.VendorsSearchFragment;
import com.velrerex.nordavo.tracking.VendorsTracker;

import app.deeplink.di.ImpressionTracker;

import app.search.SearchNavigator;


import app.performance2.PerformanceTraceManager;

import auth.AuthPreferences;
import app.prefs.LanguagePreference;
import app.prefs.UserPreferences;

import talnebex.QcTalneBexViewModel;

public final class VendorsSearchFragmentMembersInjector implements MembersInjector<VendorsSearchFragment> {
  /**
   * Providers are kept rather than values, so each injection pulls a value when it runs; whether
   * that value is new or shared is up to the provider.
   */
  private final javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider;
  private final javax.inject.Provider<AuthPreferences> authPrefProvider;
  private final javax.inject.Provider<UserPreferences> userPrefProvider;
  private final javax.inject.Provider<LanguagePreference> languagePrefProvider;
  private final javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider;
  /**
   * This provider supplies a SearchNavigator, which ends up in the fragment's
   * qcTalneBexInitializer field.
   */
  private final javax.inject.Provider<SearchNavigator> qcTalneBexInitializerProvider;
  private final javax.inject.Provider<QcTalneBexViewModel.Factory> qcSharedViewModelFactoryProvider;
  private final javax.inject.Provider<VendorsTracker> eventTrackerProvider;

  /**
   * Arguments are stored without checks. A null provider only fails, with a NullPointerException,
   * when injectMembers calls get on it.
   */
  public VendorsSearchFragmentMembersInjector(javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider, javax.inject.Provider<AuthPreferences> authPrefProvider, javax.inject.Provider<UserPreferences> userPrefProvider, javax.inject.Provider<LanguagePreference> languagePrefProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<SearchNavigator> qcTalneBexInitializerProvider, javax.inject.Provider<QcTalneBexViewModel.Factory> qcSharedViewModelFactoryProvider, javax.inject.Provider<VendorsTracker> eventTrackerProvider) {
    this.impressionTrackerFactoryProvider = impressionTrackerFactoryProvider;
    this.authPrefProvider = authPrefProvider;
    this.userPrefProvider = userPrefProvider;
    this.languagePrefProvider = languagePrefProvider;
    this.performanceTraceManagerProvider = performanceTraceManagerProvider;
    this.qcTalneBexInitializerProvider = qcTalneBexInitializerProvider;
    this.qcSharedViewModelFactoryProvider = qcSharedViewModelFactoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector; the arguments go to the
   * constructor in the same order.
   */
  public static MembersInjector<VendorsSearchFragment> create(javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider, javax.inject.Provider<AuthPreferences> authPrefProvider, javax.inject.Provider<UserPreferences> userPrefProvider, javax.inject.Provider<LanguagePreference> languagePrefProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<SearchNavigator> qcTalneBexInitializerProvider, javax.inject.Provider<QcTalneBexViewModel.Factory> qcSharedViewModelFactoryProvider, javax.inject.Provider<VendorsTracker> eventTrackerProvider) {
    return new VendorsSearchFragmentMembersInjector(impressionTrackerFactoryProvider, authPrefProvider, userPrefProvider, languagePrefProvider, performanceTraceManagerProvider, qcTalneBexInitializerProvider, qcSharedViewModelFactoryProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(VendorsSearchFragment instance) {
    injectImpressionTrackerFactory(instance, impressionTrackerFactoryProvider.get());
    injectAuthPref(instance, authPrefProvider.get());
    injectUserPref(instance, userPrefProvider.get());
    injectLanguagePref(instance, languagePrefProvider.get());
    injectPerformanceTraceManager(instance, performanceTraceManagerProvider.get());
    injectQcTalneBexInitializer(instance, qcTalneBexInitializerProvider.get());
    injectQcSharedViewModelFactory(instance, qcSharedViewModelFactoryProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectImpressionTrackerFactory(VendorsSearchFragment instance,
      ImpressionTracker.Factory impressionTrackerFactory) {
    // The fragment field is assigned directly from another package, so each target field must be
    // public.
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

  public static void injectQcTalneBexInitializer(VendorsSearchFragment instance,
      SearchNavigator qcTalneBexInitializer) {
    instance.qcTalneBexInitializer = qcTalneBexInitializer;
  }

  public static void injectQcSharedViewModelFactory(VendorsSearchFragment instance,
      QcTalneBexViewModel.Factory qcSharedViewModelFactory) {
    instance.qcSharedViewModelFactory = qcSharedViewModelFactory;
  }

  public static void injectEventTracker(VendorsSearchFragment instance,
      VendorsTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
