package app.nordavo.factory;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import app.vendor.brand.BrandVendorDataSourceFactory;


import com.velrerex.nordavo.screens.branches.BranchesViewModel;


/**
 * Combines a provided data source factory and resources with a chainId that is known only at
 * runtime.
 */
public final class BranchesViewModelFactory {
  private final Provider<BrandVendorDataSourceFactory> storeProvider;

  private final Provider<CompositeDisposable> resourcesProvider;

  public BranchesViewModelFactory(Provider<BrandVendorDataSourceFactory> storeProvider,
      Provider<CompositeDisposable> resourcesProvider) {
    this.storeProvider = storeProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * chainId sits between the two provided values, matching the BranchesViewModel constructor
   * order.
   */
  public BranchesViewModel get(int chainId) {
    return newInstance(storeProvider.get(), chainId, resourcesProvider.get());
  }

  public static BranchesViewModelFactory create(Provider<BrandVendorDataSourceFactory> storeProvider,
      Provider<CompositeDisposable> resourcesProvider) {
    return new BranchesViewModelFactory(storeProvider, resourcesProvider);
  }

  public static BranchesViewModel newInstance(BrandVendorDataSourceFactory store, int chainId,
      CompositeDisposable resources) {
    return new BranchesViewModel(store, chainId, resources);
  }
}
