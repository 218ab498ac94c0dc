package app.di3;

import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import com.velrerex.pickup_vendor_listing.screens.main.TortaRoListener;
import injection.Factory;
import injection.Providers;
import provision.Provider2;

/**
 * Supplies TortaRoListener from TortaRoModule. The shape matches ScreenPresenterFactory,
 * which takes ShopsModule instead.
 */
public final class PickupPresenterFactory implements Factory<TortaRoListener> {
  private final TortaRoModule module;

  private final Provider2<MenuNavigationFactory> preorderProvider;

  public PickupPresenterFactory(TortaRoModule module,
      Provider2<MenuNavigationFactory> preorderProvider) {
    this.module = module;
    this.preorderProvider = preorderProvider;
  }

  @Override
  public TortaRoListener get() {
    // The MenuNavigationFactory is resolved per call, and a null provider fails here with
    // NullPointerException.
    return proxyProvide(module, preorderProvider.get());
  }

  public static PickupPresenterFactory create(TortaRoModule module,
      Provider2<MenuNavigationFactory> preorderProvider) {
    return new PickupPresenterFactory(module, preorderProvider);
  }

  /**
   * Static path for callers that already hold the navigation factory.
   */
  public static TortaRoListener proxyProvide(TortaRoModule instance,
      MenuNavigationFactory preorderMenuNavigationFactory) {
    return Providers.checkNotNull(instance.provideTortaRoListingFactory(preorderMenuNavigationFactory));
  }
}
