package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics3.OrderDeliveryListener;

/**
 * Binding for OrderDeliveryListener, obtained from AppModule.provideFeatureStore with no other
 * inputs.
 */
public final class HttpFactory implements Factory<OrderDeliveryListener> {
  private final AppModule module;

  public HttpFactory(AppModule module) {
    this.module = module;
  }

  public static HttpFactory create(AppModule module) {
    return new HttpFactory(module);
  }

  /**
   * A null from the module fails here rather than reaching callers.
   */
  public static OrderDeliveryListener provide(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFeatureStore());
  }

  @Override
  public OrderDeliveryListener get() {
    return provide(module);
  }
}
