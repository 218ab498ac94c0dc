package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.basket9.Helper;

/**
 * Binding for Helper with no inputs beyond HelperModule.
 */
public final class HelperFactory implements Factory<Helper> {
  private final HelperModule module;

  public HelperFactory(HelperModule module) {
    this.module = module;
  }

  public static HelperFactory create(HelperModule module) {
    return new HelperFactory(module);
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
