package app.di6;

import location3.MenuGroupsHelper;

public final class StorageProviderFactory implements r41.c_2<MenuGroupsHelper> {
  private final AppModule module;

  /**
   * This takes no other dependency. Each get() calls module.d again.
   */
  public StorageProviderFactory(AppModule module) {
    this.module = module;
  }

  public static StorageProviderFactory create(AppModule module) {
    return new StorageProviderFactory(module);
  }

  public static MenuGroupsHelper provideStorage(AppModule module) {
    return r41.e_2.e(module.d());
  }

  @Override
  public MenuGroupsHelper get() {
    return provideStorage(module);
  }
}
