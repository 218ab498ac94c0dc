package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.basket4.SelectedVendorSet;

/**
 * Supplies SelectedVendorSet from AppModule.provideFeatureFlags. The module is called anew on
 * every get(), and nothing is cached here.
 */
public final class FirstServiceFactory implements Factory<SelectedVendorSet> {
  private final AppModule module;

  public FirstServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SelectedVendorSet get() {
    return proxyProvide(module);
  }

  public static FirstServiceFactory create(AppModule module) {
    return new FirstServiceFactory(module);
  }

  public static SelectedVendorSet proxyProvide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideFeatureFlags());
  }
}
