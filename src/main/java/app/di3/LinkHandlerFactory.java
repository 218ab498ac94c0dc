/*
 * Hands out the LinkHandler that ShopsModule.provideAnalyticsHelper returns. get() just forwards
 * the stored module to proxyProvide.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import nordavo.LinkHandler;

/**
 * Supplies LinkHandler through ShopsModule.provideAnalyticsHelper. It has no provider inputs, only
 * the module.
 */
public final class LinkHandlerFactory implements Factory<LinkHandler> {
  private final ShopsModule module;

  public LinkHandlerFactory(ShopsModule module) {
    this.module = module;
  }

  @Override
  public LinkHandler get() {
    return proxyProvide(module);
  }

  public static LinkHandlerFactory create(ShopsModule module) {
    return new LinkHandlerFactory(module);
  }

  public static LinkHandler proxyProvide(ShopsModule instance) {
    // Plain checkNotNull turns a null module result into a NullPointerException with no message.
    return Preconditions.checkNotNull(instance.provideAnalyticsHelper());
  }
}
