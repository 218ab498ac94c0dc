package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import zenladex.ActivityHookHandler;
import app.basket9.MenuNavigator;

/**
 * Abstract, so it cannot be instantiated directly. proxyProvide reads MenuModule.INSTANCE instead
 * of taking a module.
 */
public abstract class ActivityHookHandlerFactory implements Factory<ActivityHookHandler> {
  public static ActivityHookHandler proxyProvide(MenuNavigator menuNavigator) {
    return Preconditions.checkNotNull(MenuModule.INSTANCE.provideMenuNavigationHelper(menuNavigator));
  }
}
