/*
 * Adapts MenuChannel_Factory to the MenuChannel.MenuChannelFactory interface, so a caller supplies
 * only a CoroutineScope when it needs a MenuChannel.
 */
package app.screen.inject;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;



/**
 * create(scope) only forwards to MenuChannel_Factory, so every call yields a new MenuChannel.
 */
public final class MenuChannel_MenuChannelFactory_Impl implements MenuChannel.MenuChannelFactory {
  private final MenuChannel_Factory presenterFactory;

  /**
   * Package-private, so code outside this package obtains the adapter only through create.
   */
  MenuChannel_MenuChannelFactory_Impl(MenuChannel_Factory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<MenuChannel.MenuChannelFactory> create(
      MenuChannel_Factory presenterFactory) {
    // The adapter is built once and wrapped in InstanceFactory, so every get() on the returned
    // Provider yields that same adapter object.
    return InstanceFactory.create(new MenuChannel_MenuChannelFactory_Impl(presenterFactory));
  }

  @Override public MenuChannel create(CoroutineScope scope) {
    return presenterFactory.createPresenter(scope);
  }
}
