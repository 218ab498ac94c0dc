package app.screen.inject;

import eb1.m0_2;

import y71.a_2;

/**
 * create(scope) only forwards to ScreenPresenterFactory, so every call yields a new MenuChannel.
 */
public final class ScreenPresenterFactoryProvider implements MenuChannel.MenuChannelFactory {
  private final ScreenPresenterFactory presenterFactory;

  ScreenPresenterFactoryProvider(ScreenPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  /**
   * The constructor is package-private, so code outside this package obtains one only through
   * here.
   */
  public static a_2<MenuChannel.MenuChannelFactory> create(
      ScreenPresenterFactory presenterFactory) {
    return r41.d_2.a(new ScreenPresenterFactoryProvider(presenterFactory));
  }

  @Override public MenuChannel create(m0_2 scope) {
    return presenterFactory.createPresenter(scope);
  }
}
