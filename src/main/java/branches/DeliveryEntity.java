/*
 * Injection supplies only the providers, while the brand id is known only at runtime, so callers
 * inject this class and call create once for each brand they show.
 */
package branches;

import app.vendor.brand.BrandVendorDataSourceFactory;
import com.velrerex.pickup_vendor_listing.screens.branches.BranchesViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a pickup BranchesViewModel for one brand id, taking the other constructor arguments from
 * its providers on each call.
 */
public final class DeliveryEntity {
  private final Provider<BrandVendorDataSourceFactory> dataSourceFactoryProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  @Inject
  public DeliveryEntity(
      Provider<BrandVendorDataSourceFactory> dataSourceFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call reads both providers again, so whether two view models share a data source factory
   * or a disposable depends on the providers' bindings, not on this class.
   */
  public BranchesViewModel create(int brandId) {
    return new BranchesViewModel(dataSourceFactoryProvider.get(), brandId, compositeDisposableProvider.get());
  }
}
