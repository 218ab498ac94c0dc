package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.pickup.nordavo.DeeplinkHandler;

/**
 * Supplies DeeplinkHandler through TortaRoModule.provideDefaultHelper. It takes no provider
 * inputs, and a null module fails at get().
 */
public final class DeeplinkHandlerFactory implements Factory<DeeplinkHandler> {
  private final TortaRoModule module;

  public DeeplinkHandlerFactory(TortaRoModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkHandler get() {
    return proxyProvide(module);
  }

  public static DeeplinkHandlerFactory create(TortaRoModule module) {
    return new DeeplinkHandlerFactory(module);
  }

  public static DeeplinkHandler proxyProvide(TortaRoModule instance) {
    return Preconditions.checkNotNull(instance.provideDefaultHelper());
  }
}
