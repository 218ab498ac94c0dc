package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.pickup.nordavo.DeeplinkHandler;

/**
 * Supplies DeeplinkHandler through TortaRoModule.provideDefaultHelper. It takes no provider
 * inputs, and a null module fails at get().
 */
public final class ScopeFactory implements Factory<DeeplinkHandler> {
  private final TortaRoModule module;

  public ScopeFactory(TortaRoModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkHandler get() {
    return proxyProvide(module);
  }

  public static ScopeFactory create(TortaRoModule module) {
    return new ScopeFactory(module);
  }

  public static DeeplinkHandler proxyProvide(TortaRoModule instance) {
    return Preconditions.checkNotNull(instance.provideDefaultHelper());
  }
}
