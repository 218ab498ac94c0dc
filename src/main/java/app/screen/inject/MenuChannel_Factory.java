/*
 * Builds MenuChannel objects that need a CoroutineScope known only at call time, alongside four
 * injected dependencies. The constructor stores four providers. createPresenter pulls one value
 * from each, adds the caller's scope and passes all five to newInstance, which calls the
 * MenuChannel constructor. This class implements no factory interface itself;
 * MenuChannel_MenuChannelFactory_Impl wraps it to expose create(scope).
 */
package app.screen.inject;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import app.cart3.CartNavigator;

import app.menu2.MenuFlutterController;


import errors.ErrorReporter;

import auth.AuthPreferences;


/**
 * Provides the factory implementation MenuChannel class.
 */
public final class MenuChannel_Factory {
  private final Provider<MenuFlutterController> menuFlutterControllerProvider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  private final Provider<CartNavigator> cartNavigatorProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public MenuChannel_Factory(Provider<MenuFlutterController> menuFlutterControllerProvider,
      Provider<AuthPreferences> authPreferencesProvider,
      Provider<CartNavigator> cartNavigatorProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.menuFlutterControllerProvider = menuFlutterControllerProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.cartNavigatorProvider = cartNavigatorProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static MenuChannel_Factory create(
      Provider<MenuFlutterController> menuFlutterControllerProvider,
      Provider<AuthPreferences> authPreferencesProvider,
      Provider<CartNavigator> cartNavigatorProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new MenuChannel_Factory(menuFlutterControllerProvider, authPreferencesProvider, cartNavigatorProvider, errorReporterProvider);
  }

  /**
   * Each call fetches fresh provider values and returns a new MenuChannel. The scope is passed
   * through unchanged and is not checked for null here.
   */
  public MenuChannel createPresenter(CoroutineScope scope) {
    return newInstance(menuFlutterControllerProvider.get(), authPreferencesProvider.get(), cartNavigatorProvider.get(), errorReporterProvider.get(), scope);
  }

  /**
   * The scope comes last, after the four provider-supplied values, matching the parameter order of
   * the MenuChannel constructor.
   */
  public static MenuChannel newInstance(MenuFlutterController menuFlutterController,
      AuthPreferences authPreferences, CartNavigator cartNavigator,
      ErrorReporter errorReporter, CoroutineScope coroutineScope) {
    return new MenuChannel(menuFlutterController, authPreferences, cartNavigator, errorReporter, coroutineScope);
  }
}
