/*
 * Lets a BranchesViewModel that needs a brand id, known only at runtime, still get its injected
 * dependencies: injection fills the two providers once, and get combines them with the id.
 */
package vendorbranches;

import app.vendor.brand.BrandVendorDataSourceFactory;
import com.velrerex.nordavo.screens.branches.BranchesViewModel;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a BranchesViewModel for one brand id, taking the other constructor arguments from its
 * providers on each call.
 */
public final class BranchesViewModelCreator {
  private final Provider<BrandVendorDataSourceFactory> dataSourceFactoryProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  @Inject
  public BranchesViewModelCreator(
      Provider<BrandVendorDataSourceFactory> dataSourceFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Arguments go in the constructor's order: data source factory, brand id, then disposable
   * container. The id is not checked, so zero or a negative value is passed through as given.
   */
  public BranchesViewModel get(int brandId) {
    return new BranchesViewModel(dataSourceFactoryProvider.get(), brandId, compositeDisposableProvider.get());
  }
}
