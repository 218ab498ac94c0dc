package addresspicker.di;

import address.SelectedAddressComponent;
import io.reactivex.disposables.CompositeDisposable;
import app.flags.RemoteFlags;
import javax.inject.Provider;
import app.prefs.LanguagePreference;
import sortfilter.SortFilterRequest;
import app.vendor.inject.VendorListRepository;

/**
 * Builds a VendorListViewModel from five injected providers plus a SortFilterRequest supplied on
 * each call.
 */
public final class PresenterFactory {
  private final Provider<LanguagePreference> serviceProvider;
  private final Provider<VendorListRepository> repositoryProvider;
  private final Provider<SelectedAddressComponent> analyticsProvider;
  private final Provider<RemoteFlags> routerProvider;
  private final Provider<CompositeDisposable> resourcesProvider;

  public PresenterFactory(
      Provider<LanguagePreference> serviceProvider,
      Provider<VendorListRepository> repositoryProvider,
      Provider<SelectedAddressComponent> analyticsProvider,
      Provider<RemoteFlags> routerProvider,
      Provider<CompositeDisposable> resourcesProvider
  ) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Every call invokes get() on all five providers. Whether presenters share those dependencies
   * depends on each provider's scoping, not on this class.
   */
  public VendorListViewModel createPresenter(SortFilterRequest sortFilterRequest) {
    return newInstance(
        serviceProvider.get(),
        repositoryProvider.get(),
        analyticsProvider.get(),
        routerProvider.get(),
        resourcesProvider.get(),
        sortFilterRequest
    );
  }

  /**
   * Static equivalent of the constructor. It keeps the same provider order.
   */
  public static PresenterFactory create(
      Provider<LanguagePreference> serviceProvider,
      Provider<VendorListRepository> repositoryProvider,
      Provider<SelectedAddressComponent> analyticsProvider,
      Provider<RemoteFlags> routerProvider,
      Provider<CompositeDisposable> resourcesProvider
  ) {
    return new PresenterFactory(serviceProvider, repositoryProvider, analyticsProvider, routerProvider, resourcesProvider);
  }

  /**
   * Arguments pass straight through in this order to the VendorListViewModel constructor. A change
   * to that signature must be mirrored here and in createPresenter.
   */
  public static VendorListViewModel newInstance(
      LanguagePreference serviceProvider,
      VendorListRepository repositoryProvider,
      SelectedAddressComponent analyticsProvider,
      RemoteFlags routerProvider,
      CompositeDisposable resourcesProvider,
      SortFilterRequest sortFilterRequest
      ) {
    return new VendorListViewModel(
        serviceProvider,
        repositoryProvider,
        analyticsProvider,
        routerProvider,
        resourcesProvider,
        sortFilterRequest
    );
  }
}
