package app.di.factory;

import app.analytics.subscription.SubscriptionAnalyticsTracker;
import app.cancellation.CancellationNotifier;
import app.flags.RemoteFlags;
import app.location2.LocationProvider;
import app.logging.AppLogger;
import app.subscription.repo.SubscriptionRepository;
import subscription.model.SubscriptionPrefs;

import r41.c_2;

import y71.a_2;

/**
 * Builds a SubscriptionSignUpViewModel from seven stored suppliers, one per view model constructor
 * argument. The argument order is the same in the constructor, create and newInstance, and must
 * stay in step with the view model's constructor.
 */
public final class DataSetFactory implements c_2<SubscriptionSignUpViewModel> {
  private final a_2<SubscriptionRepository> subscriptionRepositoryProvider;

  private final a_2<SubscriptionAnalyticsTracker> subscriptionAnalyticsTrackerProvider;

  private final a_2<AppLogger> appLoggerProvider;

  private final a_2<RemoteFlags> remoteFlagsProvider;

  private final a_2<SubscriptionPrefs> subscriptionPrefsProvider;

  private final a_2<CancellationNotifier> cancellationNotifierProvider;

  private final a_2<LocationProvider> locationProviderProvider;

  public DataSetFactory(
      a_2<SubscriptionRepository> subscriptionRepositoryProvider,
      a_2<SubscriptionAnalyticsTracker> subscriptionAnalyticsTrackerProvider,
      a_2<AppLogger> appLoggerProvider,
      a_2<RemoteFlags> remoteFlagsProvider,
      a_2<SubscriptionPrefs> subscriptionPrefsProvider,
      a_2<CancellationNotifier> cancellationNotifierProvider,
      a_2<LocationProvider> locationProviderProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.subscriptionAnalyticsTrackerProvider = subscriptionAnalyticsTrackerProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.subscriptionPrefsProvider = subscriptionPrefsProvider;
    this.cancellationNotifierProvider = cancellationNotifierProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  /**
   * Each call asks every supplier for a value and constructs a new view model, so no view model
   * made here is shared between calls.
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

  /**
   * Static entry point equivalent to the constructor, with the same seven-argument order.
   */
  public static DataSetFactory create(
      a_2<SubscriptionRepository> subscriptionRepositoryProvider,
      a_2<SubscriptionAnalyticsTracker> subscriptionAnalyticsTrackerProvider,
      a_2<AppLogger> appLoggerProvider,
      a_2<RemoteFlags> remoteFlagsProvider,
      a_2<SubscriptionPrefs> subscriptionPrefsProvider,
      a_2<CancellationNotifier> cancellationNotifierProvider,
      a_2<LocationProvider> locationProviderProvider) {
    return new DataSetFactory(
        subscriptionRepositoryProvider,
        subscriptionAnalyticsTrackerProvider,
        appLoggerProvider,
        remoteFlagsProvider,
        subscriptionPrefsProvider,
        cancellationNotifierProvider,
        locationProviderProvider);
  }

  /**
   * Builds the view model from ready values instead of suppliers. get() goes through here, so both
   * paths construct it the same way.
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
