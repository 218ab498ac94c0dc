/*
 * Lets a caller that learns the search configurations only at runtime still get a
 * PickupVendorsSearchViewModel whose other three dependencies come from injection. The @Inject
 * constructor lets the injector build this creator, and it only keeps the providers, so nothing is
 * fetched until create runs.
 */
package app.navargs;

import address.SelectedAddressComponent;
import app.flags.RemoteFlags;
import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.pickup_vendor_listing.screens.search.PickupVendorsSearchViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a PickupVendorsSearchViewModel for one set of search configurations, taking the other
 * constructor arguments from its providers on each call.
 */
public final class PickupVendorsSearchViewModelCreator {
  private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<RemoteFlags> fwfHelperProvider;

  @Inject
  public PickupVendorsSearchViewModelCreator(
      Provider<SelectedAddressComponent> selectedAddressComponentProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RemoteFlags> fwfHelperProvider) {
    this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fwfHelperProvider = fwfHelperProvider;
  }

  /**
   * The argument order must follow the PickupVendorsSearchViewModel constructor, with the caller's
   * configurations last and passed on unchecked.
   */
  public PickupVendorsSearchViewModel create(SearchConfigurations configurations) {
    return new PickupVendorsSearchViewModel(
        selectedAddressComponentProvider.get(),
        compositeDisposableProvider.get(),
        fwfHelperProvider.get(),
        configurations);
  }
}
