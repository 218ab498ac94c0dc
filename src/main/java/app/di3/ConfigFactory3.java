package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.flags.RemoteFlags;

/**
 * Binding for RemoteFlags with no dependencies beyond the module itself.
 */
public final class ConfigFactory3 implements Factory<RemoteFlags> {
  private final AppModule module;

  public ConfigFactory3(AppModule module) {
    this.module = module;
  }

  public static ConfigFactory3 create(AppModule module) {
    return new ConfigFactory3(module);
  }

  /**
   * A null from provideFwfHelper fails here rather than reaching callers.
   */
  public static RemoteFlags provide(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFwfHelper());
  }

  @Override
  public RemoteFlags get() {
    return provide(module);
  }
}
