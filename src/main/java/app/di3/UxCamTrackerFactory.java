/*
 * Supplies a UxCamTracker from AppModule.provideAppProperties. The factory keeps only the module,
 * and get delegates to the static proxyProvide.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config5.UxCamTracker;

public final class UxCamTrackerFactory implements Factory<UxCamTracker> {
  private final AppModule module;

  public UxCamTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UxCamTracker get() {
    return proxyProvide(module);
  }

  public static UxCamTrackerFactory create(AppModule module) {
    return new UxCamTrackerFactory(module);
  }

  public static UxCamTracker proxyProvide(AppModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideAppProperties());
  }
}
