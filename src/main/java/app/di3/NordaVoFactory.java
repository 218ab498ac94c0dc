package app.di3;

import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import com.velrerex.nordavo.screens.main.VendorSelectListener;
import inject.BindingFactory;
import inject.ProvisionChecks;
import provision.Provider2;

/**
 * Binding for VendorSelectListener, built by provideNordaVoFactory from a
 * MenuNavigationFactory.
 */
public final class NordaVoFactory implements BindingFactory<VendorSelectListener> {
  private final NordaVoModule module;

  private final Provider2<MenuNavigationFactory> preorderProvider;

  public NordaVoFactory(NordaVoModule module,
      Provider2<MenuNavigationFactory> preorderProvider) {
    this.module = module;
    this.preorderProvider = preorderProvider;
  }

  public static NordaVoFactory create(NordaVoModule module,
      Provider2<MenuNavigationFactory> preorderProvider) {
    return new NordaVoFactory(module, preorderProvider);
  }

  /**
   * Static path used without a provider. A null module result is rejected by requireNonNull.
   */
  public static VendorSelectListener provide(NordaVoModule module,
      MenuNavigationFactory preorder) {
    return ProvisionChecks.requireNonNull(module.provideNordaVoFactory(preorder));
  }

  @Override
  public VendorSelectListener get() {
    return provide(module, preorderProvider.get());
  }
}
