/*
 * Builds BranchesViewModel instances whose chain id is supplied per call, while the data source
 * factory and disposable container come from providers. create wraps the providers, get resolves
 * them, and newInstance runs the constructor.
 */
package app.nordavo.factory;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import app.vendor.brand.BrandVendorDataSourceFactory;


import com.velrerex.nordavo.screens.branches.BranchesViewModel;


/**
 * Combines a provided data source factory and disposable container with a chainId that is known
 * only at runtime.
 */
public final class BranchesViewModelFactory {
  private final Provider<BrandVendorDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BranchesViewModelFactory(Provider<BrandVendorDataSourceFactory> dataSourceFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * The int is passed through unchecked, so any value, including zero or a negative one, reaches
   * the view model, and the providers are consulted anew on every call.
   */
  public BranchesViewModel get(int chainId) {
    return newInstance(dataSourceFactoryProvider.get(), chainId, compositeDisposableProvider.get());
  }

  public static BranchesViewModelFactory create(Provider<BrandVendorDataSourceFactory> dataSourceFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BranchesViewModelFactory(dataSourceFactoryProvider, compositeDisposableProvider);
  }

  /**
   * The argument order differs from get's: the chain id sits between the two resolved
   * dependencies, matching the view model constructor.
   */
  public static BranchesViewModel newInstance(BrandVendorDataSourceFactory dataSourceFactory, int chainId,
      CompositeDisposable compositeDisposable) {
    return new BranchesViewModel(dataSourceFactory, chainId, compositeDisposable);
  }
}
