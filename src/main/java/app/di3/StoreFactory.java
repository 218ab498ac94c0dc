package app.di3;

import injection.Factory;
import injection.Providers;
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
    return Providers.checkNotNull(instance.provideAnalyticsHelper());
  }
}
