/*
 * Supplies a TortaRoListener from TortaRoModule.provideTortaRoListingFactory, which needs a
 * MenuNavigationFactory. The factory keeps the module and a MenuNavigationFactory provider. get
 * resolves the provider on each call and passes its value through the static proxyProvide.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import com.velrerex.pickup_vendor_listing.screens.main.TortaRoListener;

/**
 * Supplies TortaRoListener from TortaRoModule. The shape matches VendorSelectionListenerFactory,
 * which takes ShopsModule instead.
 */
public final class TortaRoListenerFactory implements Factory<TortaRoListener> {
  private final TortaRoModule module;

  private final Provider<MenuNavigationFactory> preorderProvider;

  public TortaRoListenerFactory(TortaRoModule module,
      Provider<MenuNavigationFactory> preorderProvider) {
    this.module = module;
    this.preorderProvider = preorderProvider;
  }

  @Override
  public TortaRoListener get() {
    // The navigation factory is fetched at this point, so it is resolved again on every get.
    return proxyProvide(module, preorderProvider.get());
  }

  public static TortaRoListenerFactory create(TortaRoModule module,
      Provider<MenuNavigationFactory> preorderProvider) {
    return new TortaRoListenerFactory(module, preorderProvider);
  }

  public static TortaRoListener proxyProvide(TortaRoModule instance,
      MenuNavigationFactory preorderMenuNavigationFactory) {
    // A null listener from the module throws NullPointerException, so null is never injected.
    return Preconditions.checkNotNull(instance.provideTortaRoListingFactory(preorderMenuNavigationFactory));
  }
}
