/*
 * Creates PickupVendorsListViewModel instances that need a value known only at call time, the
 * deeplink, together with six injected dependencies. Because of that runtime argument, it offers
 * create(deeplink) instead of a no-argument get() and implements no Factory interface.
 */
package app.home.ui;

import analytics.events.ShopEventTracker;
import app.flags.RemoteFlags;
import app.pickup.vendors.PickupVendorsDataSourceFactory;
import app.storage.Storage;
import app.swimlane.view.SwimlaneDataSource;
import com.velrerex.hs_core.model.HomeModuleDeeplink;
import com.velrerex.pickup_vendor_listing.screens.listing.PickupVendorsListViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a PickupVendorsListViewModel for one home-module deeplink, taking the other constructor
 * arguments from its providers on each call.
 */
public final class PickupVendorsListViewModel_Factory {
  private final Provider<RemoteFlags> remoteFlagsProvider;
  /**
   * The view model receives this AssistedFactory itself, not a data source built from it.
   */
  private final Provider<PickupVendorsDataSourceFactory.AssistedFactory> dataSourceFactoryProvider;
  private final Provider<SwimlaneDataSource> swimlaneDataSourceProvider;
  private final Provider<ShopEventTracker> shopEventTrackerProvider;
  private final Provider<Storage> vendorsPreferencesProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  @Inject
  public PickupVendorsListViewModel_Factory(
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<PickupVendorsDataSourceFactory.AssistedFactory> dataSourceFactoryProvider,
      Provider<SwimlaneDataSource> swimlaneDataSourceProvider,
      Provider<ShopEventTracker> shopEventTrackerProvider,
      Provider<Storage> vendorsPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.swimlaneDataSourceProvider = swimlaneDataSourceProvider;
    this.shopEventTrackerProvider = shopEventTrackerProvider;
    this.vendorsPreferencesProvider = vendorsPreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Arguments are positional, and the deeplink goes sixth, between the Storage value and the
   * CompositeDisposable, to match the view model constructor. Each call reads every provider
   * again, so two view models share a dependency only when its provider returns the same object.
   */
  public PickupVendorsListViewModel create(HomeModuleDeeplink deeplink) {
    return new PickupVendorsListViewModel(
        remoteFlagsProvider.get(),
        dataSourceFactoryProvider.get(),
        swimlaneDataSourceProvider.get(),
        shopEventTrackerProvider.get(),
        vendorsPreferencesProvider.get(),
        deeplink,
        compositeDisposableProvider.get());
  }
}
