/*
 * Dagger factory for MenuFwfHelper: get() pulls a RemoteFlags from its provider and passes it,
 * with the module, to provideMenuFwfHelper, which calls the module method of the same name.
 */
package app.di6;

import dagger.internal.Preconditions;
import app.flags.RemoteFlags;
import app.basket9.MenuFwfHelper;

public final class MenuFwfHelperFactory implements dagger.internal.Factory<MenuFwfHelper> {
  private final AppModule module;

  private final javax.inject.Provider<RemoteFlags> remoteFlagsProvider;

  /**
   * Nothing is cached. Each get() reads remoteFlagsProvider again and calls module.provideMenuFwfHelper again.
   */
  public MenuFwfHelperFactory(AppModule module, javax.inject.Provider<RemoteFlags> remoteFlagsProvider) {
    this.module = module;
    this.remoteFlagsProvider = remoteFlagsProvider;
  }

  public static MenuFwfHelperFactory create(AppModule module,
      javax.inject.Provider<RemoteFlags> remoteFlagsProvider) {
    return new MenuFwfHelperFactory(module, remoteFlagsProvider);
  }

  public static MenuFwfHelper provideMenuFwfHelper(AppModule module, RemoteFlags config) {
    // Static, so the helper can be built without a factory instance; a null from the module throws
    // a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideMenuFwfHelper(config));
  }

  @Override
  public MenuFwfHelper get() {
    return provideMenuFwfHelper(module, remoteFlagsProvider.get());
  }
}
