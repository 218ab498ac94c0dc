package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.basket9.Helper;

/**
 * Binding for Helper with no inputs beyond HelperModule.
 */
public final class PlatformServiceFactory implements Factory<Helper> {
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
  public static Helper provide(HelperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideHelper());
  }

  @Override
  public Helper get() {
    return provide(module);
  }
}
