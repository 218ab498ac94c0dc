/*
 * Supplies an OrderDeliveryListener from AppModule.provideFeatureStore. get delegates to the
 * static provide, which needs only the module.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics3.OrderDeliveryListener;

public final class OrderDeliveryListenerFactory implements Factory<OrderDeliveryListener> {
  private final AppModule module;

  public OrderDeliveryListenerFactory(AppModule module) {
    this.module = module;
  }

  public static OrderDeliveryListenerFactory create(AppModule module) {
    return new OrderDeliveryListenerFactory(module);
  }

  public static OrderDeliveryListener provide(AppModule module) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFeatureStore());
  }

  @Override
  public OrderDeliveryListener get() {
    return provide(module);
  }
}
