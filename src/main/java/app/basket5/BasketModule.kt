/*
 * Factory methods that wire the basket storage stack: the DAO controller comes from the database,
 * the repository is wrapped in a cached DeliveryStore, and BasketManager is built on that store.
 */
package app.basket5

import analytics.AnalyticsTracker
import app.basket2.BasketController
import app.basket2.BasketManager
import app.basket6.BasketRepository as BasketDaoController
import app.ixsavia.IxsaviaPreferences
import app.util3.SchedulerTransformers
import com.velrerex.storage.AppDatabase
import logging.AppLogger
import errors.ErrorReporter

class BasketModule {

  /**
   * Each call builds a new BasketRepository, but the cache always comes from
   * DeliveryCache.getInstance(). Callers get the cached DeliveryStore wrapper, never the repository
   * directly.
   */
  fun createBasketRepository(
    basketDaoController: BasketDaoController,
    subscriptionTransformer: SchedulerTransformers,
    errorReporter: ErrorReporter,
    hsLogger: AppLogger,
    hungerEventInterface: AnalyticsTracker
  ): DeliveryStore {
    val cache =  DeliveryCache.getInstance()
    return BasketRepositoryImpl(cache, BasketRepository(basketDaoController, subscriptionTransformer, errorReporter, hsLogger, hungerEventInterface))
  }

  /**
   * The result is the basketDaoController input that createBasketRepository expects.
   */
  fun provideBasketDaoController(appDatabase: AppDatabase) = BasketDaoController(appDatabase.daoOne)

  fun provideBasketSynchronizer(
    basketRepository: DeliveryStore, errorReporter: ErrorReporter, synetorManager: IxsaviaPreferences):
          BasketController {
    // The manager is typed against DeliveryStore, the type that createBasketRepository returns.
    return BasketManager(basketRepository, errorReporter, synetorManager)
  }
}
