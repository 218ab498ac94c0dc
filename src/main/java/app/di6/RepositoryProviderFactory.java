package app.di6;

import app.flags.RemoteFlags;
import fwf.MenuFwfHelper;

public final class RepositoryProviderFactory implements r41.c_2<MenuFwfHelper> {
  private final AppModule module;

  private final y71.a_2<RemoteFlags> configProvider;

  /**
   * Nothing is cached. Each get() reads configProvider again and calls module.c again.
   */
  public RepositoryProviderFactory(AppModule module, y71.a_2<RemoteFlags> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static RepositoryProviderFactory create(AppModule module,
      y71.a_2<RemoteFlags> configProvider) {
    return new RepositoryProviderFactory(module, configProvider);
  }

  /**
   * This is static, so the provision can be made without a factory instance.
   */
  public static MenuFwfHelper provideRepository(AppModule module, RemoteFlags config) {
    return r41.e_2.e(module.c(config));
  }

  @Override
  public MenuFwfHelper get() {
    return provideRepository(module, configProvider.get());
  }
}
