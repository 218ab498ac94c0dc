package app.basket5;

import app.basket6.BasketRepository;
import app.errors.ErrorReporter;
import app.logging.AppLogger;

import app.util3.SchedulerTransformers;

import analytics.AnalyticsTracker;

import r41.c_2;
import r41.e_2;

import y71.a_2;

/**
 * Every get() asks each provider again and has the module create a new store. No instance is kept
 * here.
 */
public final class DeliveryStoreFactory implements c_2<DeliveryStore> {
  private final BasketModule module;

  private final a_2<BasketRepository> dbProvider;

  private final a_2<SchedulerTransformers> apiProvider;

  private final a_2<ErrorReporter> configProvider;

  private final a_2<AppLogger> loggerProvider;

  private final a_2<AnalyticsTracker> storageProvider;

  public DeliveryStoreFactory(BasketModule module, a_2<BasketRepository> dbProvider,
      a_2<SchedulerTransformers> apiProvider,
      a_2<ErrorReporter> configProvider, a_2<AppLogger> loggerProvider,
      a_2<AnalyticsTracker> storageProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.storageProvider = storageProvider;
  }

  public static DeliveryStoreFactory create(BasketModule module,
      a_2<BasketRepository> dbProvider,
      a_2<SchedulerTransformers> apiProvider,
      a_2<ErrorReporter> configProvider, a_2<AppLogger> loggerProvider,
      a_2<AnalyticsTracker> storageProvider) {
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
    return e_2.e(instance.createBasketRepository(db, api, config, logger, storage));
  }

  @Override
  public DeliveryStore get() {
    return provideDeliveryStore(module, dbProvider.get(), apiProvider.get(), configProvider.get(), loggerProvider.get(), storageProvider.get());
  }
}
