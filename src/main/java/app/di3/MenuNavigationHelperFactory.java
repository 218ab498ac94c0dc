/*
 * Builds a MenuNavigationHelper from a given MenuNavigator through the MenuModule singleton, and
 * offers only this static call.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import menu.MenuNavigationHelper;
import app.basket9.MenuNavigator;

public abstract class MenuNavigationHelperFactory implements Factory<MenuNavigationHelper> {
  public static MenuNavigationHelper proxyProvide(MenuNavigator menuNavigator) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(MenuModule.INSTANCE.provideMenuNavigationHelper(menuNavigator));
  }
}
