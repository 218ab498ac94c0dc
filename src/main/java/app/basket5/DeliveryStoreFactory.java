package app.basket5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.basket6.BasketRepository;
import errors.ErrorReporter;
import logging.AppLogger;

import app.util3.SchedulerTransformers;

import analytics.AnalyticsTracker;



/**
 * Every get() asks each provider again and has the module create a new store. No instance is kept
 * here.
 */
public final class DeliveryStoreFactory implements Factory<DeliveryStore> {
  private final BasketModule module;

  private final Provider<BasketRepository> dbProvider;

  private final Provider<SchedulerTransformers> apiProvider;

  private final Provider<ErrorReporter> configProvider;

  private final Provider<AppLogger> loggerProvider;

  private final Provider<AnalyticsTracker> storageProvider;

  public DeliveryStoreFactory(BasketModule module, Provider<BasketRepository> dbProvider,
      Provider<SchedulerTransformers> apiProvider,
      Provider<ErrorReporter> configProvider, Provider<AppLogger> loggerProvider,
      Provider<AnalyticsTracker> storageProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.storageProvider = storageProvider;
  }

  public static DeliveryStoreFactory create(BasketModule module,
      Provider<BasketRepository> dbProvider,
      Provider<SchedulerTransformers> apiProvider,
      Provider<ErrorReporter> configProvider, Provider<AppLogger> loggerProvider,
      Provider<AnalyticsTracker> storageProvider) {
    return new DeliveryStoreFactory(module, dbProvider, apiProvider, configProvider, loggerProvider, storageProvider);
  }

  /**
   * Field names do not follow their types: dbProvider holds the BasketRepository, apiProvider the
   * schedulers, configProvider the ErrorReporter and storageProvider the AnalyticsTracker. They
   * are passed to createBasketRepository in that order, so match them by type when editing.
   */
  public static DeliveryStore provideDeliveryStore(BasketModule instance,
      BasketRepository db, SchedulerTransformers api, ErrorReporter config, AppLogger logger,
      AnalyticsTracker storage) {
    return Preconditions.checkNotNullFromProvides(instance.createBasketRepository(db, api, config, logger, storage));
  }

  @Override
  public DeliveryStore get() {
    return provideDeliveryStore(module, dbProvider.get(), apiProvider.get(), configProvider.get(), loggerProvider.get(), storageProvider.get());
  }
}
