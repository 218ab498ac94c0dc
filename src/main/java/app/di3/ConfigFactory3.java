package app.di3;

import app.flags.RemoteFlags;
import inject.BindingFactory;
import inject.ProvisionChecks;

/**
 * Binding for RemoteFlags with no dependencies beyond the module itself.
 */
public final class ConfigFactory3 implements BindingFactory<RemoteFlags> {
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
    return ProvisionChecks.requireNonNull(module.provideFwfHelper());
  }

  @Override
  public RemoteFlags get() {
    return provide(module);
  }
}
