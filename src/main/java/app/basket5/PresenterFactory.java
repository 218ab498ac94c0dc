package app.basket5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.basket2.BasketController;

import app.ixsavia.IxsaviaPreferences;
import errors.ErrorReporter;



/**
 * Every get() resolves all three providers again and has the module build a new BasketController.
 */
public final class PresenterFactory implements Factory<BasketController> {
  private final BasketModule module;

  private final Provider<DeliveryStore> storeProvider;

  private final Provider<ErrorReporter> configProvider;

  private final Provider<IxsaviaPreferences> analyticsProvider;

  public PresenterFactory(BasketModule module,
      Provider<DeliveryStore> storeProvider,
      Provider<ErrorReporter> configProvider,
      Provider<IxsaviaPreferences> analyticsProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PresenterFactory create(BasketModule module,
      Provider<DeliveryStore> storeProvider,
      Provider<ErrorReporter> configProvider,
      Provider<IxsaviaPreferences> analyticsProvider) {
    return new PresenterFactory(module, storeProvider, configProvider, analyticsProvider);
  }

  /**
   * configProvider supplies the ErrorReporter and analyticsProvider the IxsaviaPreferences.
   * They reach provideBasketSynchronizer in this order after the store.
   */
  public static BasketController providePresenter(BasketModule instance, DeliveryStore store,
      ErrorReporter config, IxsaviaPreferences analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasketSynchronizer(store, config, analytics));
  }

  @Override
  public BasketController get() {
    return providePresenter(module, storeProvider.get(), configProvider.get(), analyticsProvider.get());
  }
}
