/*
 * Supplies a SelectedVendorSet from AppModule.provideFeatureFlags. The factory keeps only the
 * module, and get goes through the static proxyProvide.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.basket4.SelectedVendorSet;

public final class SelectedVendorSetFactory implements Factory<SelectedVendorSet> {
  private final AppModule module;

  public SelectedVendorSetFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SelectedVendorSet get() {
    return proxyProvide(module);
  }

  public static SelectedVendorSetFactory create(AppModule module) {
    return new SelectedVendorSetFactory(module);
  }

  public static SelectedVendorSet proxyProvide(AppModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideFeatureFlags());
  }
}
