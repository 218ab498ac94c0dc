package app.di3;

import zenladex.ActivityHookHandler;
import injection.Factory;
import injection.Providers;
import navigation.MenuNavigator;

/**
 * Abstract, so it cannot be instantiated directly. proxyProvide reads MenuModule.INSTANCE instead
 * of taking a module.
 */
public abstract class MapperServiceFactory implements Factory<ActivityHookHandler> {
  public static ActivityHookHandler proxyProvide(MenuNavigator menuNavigator) {
    return Providers.checkNotNull(MenuModule.INSTANCE.provideMenuNavigationHelper(menuNavigator));
  }
}
