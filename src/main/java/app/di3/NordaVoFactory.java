/*
 * Supplies VendorSelectListener to Dagger. The constructor only stores the module and a
 * MenuNavigationFactory provider, and get() resolves that provider before handing its value to the
 * static provide. Code that already holds a MenuNavigationFactory can call provide directly and
 * skip the provider.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import com.velrerex.nordavo.screens.main.VendorSelectListener;

/**
 * Binding for VendorSelectListener, built by provideNordaVoFactory from a
 * MenuNavigationFactory.
 */
public final class NordaVoFactory implements Factory<VendorSelectListener> {
  private final NordaVoModule module;

  /**
   * This provider is not read until get(), so its value is requested only on demand.
   */
  private final Provider<MenuNavigationFactory> preorderProvider;

  public NordaVoFactory(NordaVoModule module,
      Provider<MenuNavigationFactory> preorderProvider) {
    this.module = module;
    this.preorderProvider = preorderProvider;
  }

  public static NordaVoFactory create(NordaVoModule module,
      Provider<MenuNavigationFactory> preorderProvider) {
    return new NordaVoFactory(module, preorderProvider);
  }

  public static VendorSelectListener provide(NordaVoModule module,
      MenuNavigationFactory preorder) {
    // A null listener from provideNordaVoFactory throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideNordaVoFactory(preorder));
  }

  @Override
  public VendorSelectListener get() {
    return provide(module, preorderProvider.get());
  }
}
