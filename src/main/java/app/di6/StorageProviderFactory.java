package app.di6;

import dagger.internal.Preconditions;
import location3.MenuGroupsHelper;

public final class StorageProviderFactory implements dagger.internal.Factory<MenuGroupsHelper> {
  private final AppModule module;

  /**
   * This takes no other dependency. Each get() calls module.provideMenuGroupsHelper again.
   */
  public StorageProviderFactory(AppModule module) {
    this.module = module;
  }

  public static StorageProviderFactory create(AppModule module) {
    return new StorageProviderFactory(module);
  }

  public static MenuGroupsHelper provideStorage(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMenuGroupsHelper());
  }

  @Override
  public MenuGroupsHelper get() {
    return provideStorage(module);
  }
}
