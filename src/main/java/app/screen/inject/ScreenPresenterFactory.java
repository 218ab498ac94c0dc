package app.screen.inject;

import app.cart3.CartNavigator;

import app.menu2.MenuFlutterController;

import eb1.m0_2;

import o60.ErrorReporter;

import o70.AuthPreferences;

import y71.a_2;

/**
 * Provides the factory implementation MenuChannel class.
 */
public final class ScreenPresenterFactory {
  /**
   * Has no no-argument get(): a MenuChannel cannot be built without a scope supplied by the
   * caller.
   */
  private final a_2<MenuFlutterController> menuFlutterControllerProvider;

  private final a_2<AuthPreferences> authPreferencesProvider;

  private final a_2<CartNavigator> cartNavigatorProvider;

  private final a_2<ErrorReporter> errorReporterProvider;

  public ScreenPresenterFactory(a_2<MenuFlutterController> menuFlutterControllerProvider,
      a_2<AuthPreferences> authPreferencesProvider,
      a_2<CartNavigator> cartNavigatorProvider,
      a_2<ErrorReporter> errorReporterProvider) {
    this.menuFlutterControllerProvider = menuFlutterControllerProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.cartNavigatorProvider = cartNavigatorProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static ScreenPresenterFactory create(
      a_2<MenuFlutterController> menuFlutterControllerProvider,
      a_2<AuthPreferences> authPreferencesProvider,
      a_2<CartNavigator> cartNavigatorProvider,
      a_2<ErrorReporter> errorReporterProvider) {
    return new ScreenPresenterFactory(menuFlutterControllerProvider, authPreferencesProvider, cartNavigatorProvider, errorReporterProvider);
  }

  /**
   * The scope is passed per call, not held. Each call fetches all four dependencies anew and
   * returns a separate MenuChannel.
   */
  public MenuChannel createPresenter(m0_2 scope) {
    return newInstance(menuFlutterControllerProvider.get(), authPreferencesProvider.get(), cartNavigatorProvider.get(), errorReporterProvider.get(), scope);
  }

  /**
   * Argument order must match the MenuChannel constructor, with the scope last.
   */
  public static MenuChannel newInstance(MenuFlutterController menuFlutterController,
      AuthPreferences authPreferences, CartNavigator cartNavigator,
      ErrorReporter errorReporter, m0_2 coroutineScope) {
    return new MenuChannel(menuFlutterController, authPreferences, cartNavigator, errorReporter, coroutineScope);
  }
}
