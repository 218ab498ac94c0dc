/*
 * Dagger factory that builds a DeliveryStore. On each get() it pulls a repository, scheduler
 * transformers, error reporter, logger and analytics tracker from their providers and passes them
 * with the module to BasketModule.createBasketRepository. The static provideDeliveryStore makes
 * the same call with ready instances, and create is a shortcut for the constructor.
 */
package app.basket5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.basket6.BasketRepository;
import errors.ErrorReporter;
import logging.AppLogger;

import app.util3.SchedulerTransformers;

import analytics.AnalyticsTracker;



public final class DeliveryStoreFactory implements Factory<DeliveryStore> {
  private final BasketModule module;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<AppLogger> loggerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public DeliveryStoreFactory(BasketModule module, Provider<BasketRepository> basketRepositoryProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<AppLogger> loggerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static DeliveryStoreFactory create(BasketModule module,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<AppLogger> loggerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DeliveryStoreFactory(module, basketRepositoryProvider, schedulerTransformersProvider, errorReporterProvider, loggerProvider, analyticsTrackerProvider);
  }

  public static DeliveryStore provideDeliveryStore(BasketModule instance,
      BasketRepository basketRepository, SchedulerTransformers schedulerTransformers, ErrorReporter errorReporter, AppLogger logger,
      AnalyticsTracker analyticsTracker) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.createBasketRepository(basketRepository, schedulerTransformers, errorReporter, logger, analyticsTracker));
  }

  @Override
  public DeliveryStore get() {
    // Each provider is asked again on every call, so whether instances are shared depends on the
    // bindings behind them; the module method decides whether the store itself is new.
    return provideDeliveryStore(module, basketRepositoryProvider.get(), schedulerTransformersProvider.get(), errorReporterProvider.get(), loggerProvider.get(), analyticsTrackerProvider.get());
  }
}
