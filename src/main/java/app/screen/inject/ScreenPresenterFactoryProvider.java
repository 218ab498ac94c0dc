package app.screen.inject;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;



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
  public static Provider<MenuChannel.MenuChannelFactory> create(
      ScreenPresenterFactory presenterFactory) {
    return InstanceFactory.create(new ScreenPresenterFactoryProvider(presenterFactory));
  }

  @Override public MenuChannel create(CoroutineScope scope) {
    return presenterFactory.createPresenter(scope);
  }
}
