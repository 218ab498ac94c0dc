/*
 * Connects the BasketModule provider method to the injection graph as a Factory. The constructor
 * and create only store the module and three providers. The static provideBasketController does
 * the actual work and can also be called directly with resolved values, without providers.
 */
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
public final class BasketControllerFactory implements Factory<BasketController> {
  private final BasketModule module;

  private final Provider<DeliveryStore> deliveryStoreProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<IxsaviaPreferences> ixsaviaPreferencesProvider;

  public BasketControllerFactory(BasketModule module,
      Provider<DeliveryStore> deliveryStoreProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<IxsaviaPreferences> ixsaviaPreferencesProvider) {
    this.module = module;
    this.deliveryStoreProvider = deliveryStoreProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.ixsaviaPreferencesProvider = ixsaviaPreferencesProvider;
  }

  public static BasketControllerFactory create(BasketModule module,
      Provider<DeliveryStore> deliveryStoreProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<IxsaviaPreferences> ixsaviaPreferencesProvider) {
    return new BasketControllerFactory(module, deliveryStoreProvider, errorReporterProvider, ixsaviaPreferencesProvider);
  }

  public static BasketController provideBasketController(BasketModule instance, DeliveryStore store,
      ErrorReporter errorReporter, IxsaviaPreferences ixsaviaPreferences) {
    // checkNotNullFromProvides throws if the module method returns null, so a null controller
    // never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketSynchronizer(store, errorReporter, ixsaviaPreferences));
  }

  @Override
  public BasketController get() {
    // The three providers are resolved in parameter order before the module is called; if any of
    // them throws, the exception propagates and the module is never invoked.
    return provideBasketController(module, deliveryStoreProvider.get(), errorReporterProvider.get(), ixsaviaPreferencesProvider.get());
  }
}
