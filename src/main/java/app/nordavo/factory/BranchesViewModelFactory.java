package app.nordavo.factory;

import app.vendor.brand.BrandVendorDataSourceFactory;

import app.disposable.b_2;

import com.velrerex.nordavo.screens.branches.BranchesViewModel;

import y71.a_2;

/**
 * Combines a provided data source factory and resources with a chainId that is known only at
 * runtime.
 */
public final class BranchesViewModelFactory {
  private final a_2<BrandVendorDataSourceFactory> storeProvider;

  private final a_2<b_2> resourcesProvider;

  public BranchesViewModelFactory(a_2<BrandVendorDataSourceFactory> storeProvider,
      a_2<b_2> resourcesProvider) {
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

  public static BranchesViewModelFactory create(a_2<BrandVendorDataSourceFactory> storeProvider,
      a_2<b_2> resourcesProvider) {
    return new BranchesViewModelFactory(storeProvider, resourcesProvider);
  }

  public static BranchesViewModel newInstance(BrandVendorDataSourceFactory store, int chainId,
      b_2 resources) {
    return new BranchesViewModel(store, chainId, resources);
  }
}
