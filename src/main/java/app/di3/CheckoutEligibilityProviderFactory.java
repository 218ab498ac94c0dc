/*
 * Produces the CheckoutEligibilityProvider by calling HelperModule.provideHelper each time get
 * runs. The static provide makes the call and turns a null result into a NullPointerException. No
 * instance is kept here, so whether callers share one depends on the module.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.basket9.CheckoutEligibilityProvider;

/**
 * Binding for CheckoutEligibilityProvider with no inputs beyond HelperModule.
 */
public final class CheckoutEligibilityProviderFactory implements Factory<CheckoutEligibilityProvider> {
  private final HelperModule module;

  public CheckoutEligibilityProviderFactory(HelperModule module) {
    this.module = module;
  }

  public static CheckoutEligibilityProviderFactory create(HelperModule module) {
    return new CheckoutEligibilityProviderFactory(module);
  }

  public static CheckoutEligibilityProvider provide(HelperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideHelper());
  }

  @Override
  public CheckoutEligibilityProvider get() {
    return provide(module);
  }
}
