/*
 * Supplies MenuGroupsHelper from AppModule.provideMenuGroupsHelper, either through get() or
 * through the static method.
 */
package app.di6;

import dagger.internal.Preconditions;
import location3.MenuGroupsHelper;

public final class MenuGroupsHelperFactory implements dagger.internal.Factory<MenuGroupsHelper> {
  private final AppModule module;

  /**
   * This takes no other dependency. Each get() calls module.provideMenuGroupsHelper again.
   */
  public MenuGroupsHelperFactory(AppModule module) {
    this.module = module;
  }

  public static MenuGroupsHelperFactory create(AppModule module) {
    return new MenuGroupsHelperFactory(module);
  }

  public static MenuGroupsHelper provideMenuGroupsHelper(AppModule module) {
    // AppModule.provideMenuGroupsHelper constructs MenuGroupsHelper() on each call, so every call
    // here returns a separate helper rather than a shared one.
    return Preconditions.checkNotNullFromProvides(module.provideMenuGroupsHelper());
  }

  @Override
  public MenuGroupsHelper get() {
    return provideMenuGroupsHelper(module);
  }
}
