package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import nordavo.LinkHandler;

/**
 * Supplies LinkHandler through ShopsModule.provideAnalyticsHelper. It has no provider inputs, only
 * the module.
 */
public final class StoreFactory implements Factory<LinkHandler> {
  private final ShopsModule module;

  public StoreFactory(ShopsModule module) {
    this.module = module;
  }

  @Override
  public LinkHandler get() {
    return proxyProvide(module);
  }

  public static StoreFactory create(ShopsModule module) {
    return new StoreFactory(module);
  }

  public static LinkHandler proxyProvide(ShopsModule instance) {
    return Preconditions.checkNotNull(instance.provideAnalyticsHelper());
  }
}
