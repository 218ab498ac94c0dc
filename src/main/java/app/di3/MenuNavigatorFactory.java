/*
 * Builds a MenuNavigator by passing a preference store, remote flags and a MenuNavigationFactory
 * to the MenuModule singleton, and offers only this static call.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.flags.RemoteFlags;
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import app.basket9.MenuNavigator;
import preferences.AppPreference;

public abstract class MenuNavigatorFactory implements Factory<MenuNavigator> {
  public static MenuNavigator proxyProvide(AppPreference preference,
      RemoteFlags session,
      MenuNavigationFactory preorderMenuNavigationFactory) {
    // A module that returns null throws NullPointerException here, so null is never handed on.
    return Preconditions.checkNotNull(MenuModule.INSTANCE.provideMenuNavigator(preference, session, preorderMenuNavigationFactory));
  }
}
