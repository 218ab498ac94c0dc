package app.di6;

import dagger.internal.Preconditions;
import app.flags.RemoteFlags;
import app.basket9.MenuFwfHelper;

public final class RepositoryProviderFactory implements dagger.internal.Factory<MenuFwfHelper> {
  private final AppModule module;

  private final javax.inject.Provider<RemoteFlags> remoteFlagsProvider;

  /**
   * Nothing is cached. Each get() reads remoteFlagsProvider again and calls module.provideMenuFwfHelper again.
   */
  public RepositoryProviderFactory(AppModule module, javax.inject.Provider<RemoteFlags> remoteFlagsProvider) {
    this.module = module;
    this.remoteFlagsProvider = remoteFlagsProvider;
  }

  public static RepositoryProviderFactory create(AppModule module,
      javax.inject.Provider<RemoteFlags> remoteFlagsProvider) {
    return new RepositoryProviderFactory(module, remoteFlagsProvider);
  }

  /**
   * This is static, so the provision can be made without a factory instance.
   */
  public static MenuFwfHelper provideRepository(AppModule module, RemoteFlags config) {
    return Preconditions.checkNotNullFromProvides(module.provideMenuFwfHelper(config));
  }

  @Override
  public MenuFwfHelper get() {
    return provideRepository(module, remoteFlagsProvider.get());
  }
}
