package app.basket5;

import app.basket2.BasketController;

import app.ixsavia.IxsaviaPreferences;
import app.errors.ErrorReporter;

import r41.c_2;
import r41.e_2;

import y71.a_2;

/**
 * Every get() resolves all three providers again and has the module build a new BasketController.
 */
public final class PresenterFactory implements c_2<BasketController> {
  private final BasketModule module;

  private final a_2<DeliveryStore> storeProvider;

  private final a_2<ErrorReporter> configProvider;

  private final a_2<IxsaviaPreferences> analyticsProvider;

  public PresenterFactory(BasketModule module,
      a_2<DeliveryStore> storeProvider,
      a_2<ErrorReporter> configProvider,
      a_2<IxsaviaPreferences> analyticsProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PresenterFactory create(BasketModule module,
      a_2<DeliveryStore> storeProvider,
      a_2<ErrorReporter> configProvider,
      a_2<IxsaviaPreferences> analyticsProvider) {
    return new PresenterFactory(module, storeProvider, configProvider, analyticsProvider);
  }

  /**
   * configProvider supplies the ErrorReporter and analyticsProvider the IxsaviaPreferences.
   * They reach provideBasketSynchronizer in this order after the store.
   */
  public static BasketController providePresenter(BasketModule instance, DeliveryStore store,
      ErrorReporter config, IxsaviaPreferences analytics) {
    return e_2.e(instance.provideBasketSynchronizer(store, config, analytics));
  }

  @Override
  public BasketController get() {
    return providePresenter(module, storeProvider.get(), configProvider.get(), analyticsProvider.get());
  }
}
