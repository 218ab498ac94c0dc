/*
 * Supplies a VendorSelectionListener by handing a MenuNavigationFactory to ShopsModule. get
 * resolves the navigation factory from its provider on each call, then the static proxyProvide
 * calls the module and null-checks the result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import com.velrerex.qc_talnebex.screens.main.VendorSelectionListener;

/**
 * Supplies VendorSelectionListener through ShopsModule.provideTalneBex.
 */
public final class VendorSelectionListenerFactory implements Factory<VendorSelectionListener> {
  private final ShopsModule module;

  private final Provider<MenuNavigationFactory> preorderProvider;

  public VendorSelectionListenerFactory(ShopsModule module,
      Provider<MenuNavigationFactory> preorderProvider) {
    this.module = module;
    this.preorderProvider = preorderProvider;
  }

  @Override
  public VendorSelectionListener get() {
    // The provider is resolved here rather than in the constructor, so the navigation factory is
    // looked up once per get.
    return proxyProvide(module, preorderProvider.get());
  }

  public static VendorSelectionListenerFactory create(ShopsModule module,
      Provider<MenuNavigationFactory> preorderProvider) {
    return new VendorSelectionListenerFactory(module, preorderProvider);
  }

  public static VendorSelectionListener proxyProvide(ShopsModule instance,
      MenuNavigationFactory preorderMenuNavigationFactory) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideTalneBex(preorderMenuNavigationFactory));
  }
}
