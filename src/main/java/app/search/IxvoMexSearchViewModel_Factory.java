/*
 * Injection supplies three dependency providers through the constructor, and callers pass the
 * per-screen values to create, which combines both into a new view model.
 */
package app.search;

import app.flags.RemoteFlags;
import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.hs_core.model.ui_model.UIHomeModule;
import com.velrerex.qc_talnebex.screens.search.IxvoMexSearchViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Inject;
import javax.inject.Provider;
import premium.vendors.PremiumVendorsUseCase;

/**
 * Builds an IxvoMexSearchViewModel for one home module and search configuration, taking the other
 * constructor arguments from its providers on each call.
 */
public final class IxvoMexSearchViewModel_Factory {
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<RemoteFlags> remoteFlagsProvider;
  private final Provider<PremiumVendorsUseCase> premiumVendorsUseCaseProvider;

  @Inject
  public IxvoMexSearchViewModel_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<PremiumVendorsUseCase> premiumVendorsUseCaseProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.premiumVendorsUseCaseProvider = premiumVendorsUseCaseProvider;
  }

  /**
   * isFromModulesTab is a boxed Boolean, so a null reaches the view model constructor unchanged;
   * none of the three caller arguments is checked here.
   */
  public IxvoMexSearchViewModel create(UIHomeModule module, Boolean isFromModulesTab,
      SearchConfigurations configurations) {
    // Providers are read here rather than in the constructor, so whether two view models share a
    // CompositeDisposable depends on how that provider is scoped.
    return new IxvoMexSearchViewModel(
        compositeDisposableProvider.get(),
        remoteFlagsProvider.get(),
        premiumVendorsUseCaseProvider.get(),
        module,
        isFromModulesTab,
        configurations);
  }
}
