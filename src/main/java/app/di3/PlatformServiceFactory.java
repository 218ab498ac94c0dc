package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.basket9.CheckoutEligibilityProvider;

/**
 * Binding for CheckoutEligibilityProvider with no inputs beyond HelperModule.
 */
public final class PlatformServiceFactory implements Factory<CheckoutEligibilityProvider> {
  private final HelperModule module;

  public PlatformServiceFactory(HelperModule module) {
    this.module = module;
  }

  public static PlatformServiceFactory create(HelperModule module) {
    return new PlatformServiceFactory(module);
  }

  /**
   * A null from provideHelper fails here rather than reaching callers.
   */
  public static CheckoutEligibilityProvider provide(HelperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideHelper());
  }

  @Override
  public CheckoutEligibilityProvider get() {
    return provide(module);
  }
}
