/*
 * Builds SubscriptionSignUpViewModel instances for Dagger from seven stored Provider suppliers. A
 * factory made by create or the constructor holds only the Provider references. Each get call asks
 * every Provider for a value and passes the results to newInstance, which calls the view model
 * constructor with the same seven arguments in the same order. Nothing is cached, so whether a
 * dependency is shared between view models depends on the Providers passed in, not on this class.
 */
package app.di.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.analytics.subscription.SubscriptionAnalyticsTracker;
import app.cancellation.CancellationNotifier;
import app.flags.RemoteFlags;
import app.location2.LocationProvider;
import logging.AppLogger;
import app.subscription.repo.SubscriptionRepository;
import subscription.model.SubscriptionPrefs;



public final class SubscriptionSignUpViewModel_Factory implements Factory<SubscriptionSignUpViewModel> {
  /**
   * Each field keeps a supplier rather than a value, so a dependency is resolved only when get
   * runs, once per view model built.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<SubscriptionAnalyticsTracker> subscriptionAnalyticsTrackerProvider;

  private final Provider<AppLogger> appLoggerProvider;

  private final Provider<RemoteFlags> remoteFlagsProvider;

  private final Provider<SubscriptionPrefs> subscriptionPrefsProvider;

  private final Provider<CancellationNotifier> cancellationNotifierProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  /**
   * The argument order here, in create and in newInstance must match the view model constructor.
   * The types are distinct, so swapping two arguments fails to compile, but adding a dependency
   * means editing all four places.
   */
  public SubscriptionSignUpViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SubscriptionAnalyticsTracker> subscriptionAnalyticsTrackerProvider,
      Provider<AppLogger> appLoggerProvider,
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<SubscriptionPrefs> subscriptionPrefsProvider,
      Provider<CancellationNotifier> cancellationNotifierProvider,
      Provider<LocationProvider> locationProviderProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.subscriptionAnalyticsTrackerProvider = subscriptionAnalyticsTrackerProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.subscriptionPrefsProvider = subscriptionPrefsProvider;
    this.cancellationNotifierProvider = cancellationNotifierProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  /**
   * Calls each Provider's get in constructor order on every invocation, so two calls yield two
   * separate view models unless the Providers return shared instances.
   */
  @Override
  public SubscriptionSignUpViewModel get() {
    return
        newInstance(
            subscriptionRepositoryProvider.get(),
            subscriptionAnalyticsTrackerProvider.get(),
            appLoggerProvider.get(),
            remoteFlagsProvider.get(),
            subscriptionPrefsProvider.get(),
            cancellationNotifierProvider.get(),
            locationProviderProvider.get());
  }

  public static SubscriptionSignUpViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SubscriptionAnalyticsTracker> subscriptionAnalyticsTrackerProvider,
      Provider<AppLogger> appLoggerProvider,
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<SubscriptionPrefs> subscriptionPrefsProvider,
      Provider<CancellationNotifier> cancellationNotifierProvider,
      Provider<LocationProvider> locationProviderProvider) {
    return new SubscriptionSignUpViewModel_Factory(
        subscriptionRepositoryProvider,
        subscriptionAnalyticsTrackerProvider,
        appLoggerProvider,
        remoteFlagsProvider,
        subscriptionPrefsProvider,
        cancellationNotifierProvider,
        locationProviderProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved. get reaches the constructor
   * only through this method.
   */
  public static SubscriptionSignUpViewModel newInstance(
      SubscriptionRepository subscriptionRepository,
      SubscriptionAnalyticsTracker subscriptionAnalyticsTracker,
      AppLogger appLogger,
      RemoteFlags remoteFlags,
      SubscriptionPrefs subscriptionPrefs,
      CancellationNotifier cancellationNotifier,
      LocationProvider locationProvider) {
    return new SubscriptionSignUpViewModel(
        subscriptionRepository,
        subscriptionAnalyticsTracker,
        appLogger,
        remoteFlags,
        subscriptionPrefs,
        cancellationNotifier,
        locationProvider);
  }
}
