/*
 * Builds VendorListViewModel instances from five injected dependencies plus a SortFilterRequest
 * supplied per call. The providers are stored at construction and resolved only when
 * createPresenter runs. newInstance is the static path that receives already-resolved values and
 * calls the constructor.
 */
package addresspicker.di;

import address.SelectedAddressComponent;
import io.reactivex.disposables.CompositeDisposable;
import app.flags.RemoteFlags;
import javax.inject.Provider;
import app.prefs.LanguagePreference;
import sortfilter.SortFilterRequest;
import app.vendor.inject.VendorListRepository;

public final class PresenterFactory {
  /**
   * Held as providers, not instances, so nothing is resolved until a presenter is requested;
   * whether each get returns a new or shared object depends on how that provider was bound.
   */
  private final Provider<LanguagePreference> languagePreferenceProvider;
  private final Provider<VendorListRepository> optionsRepositoryProvider;
  private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;
  private final Provider<RemoteFlags> fwfHelperProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PresenterFactory(
      Provider<LanguagePreference> languagePreferenceProvider,
      Provider<VendorListRepository> optionsRepositoryProvider,
      Provider<SelectedAddressComponent> selectedAddressComponentProvider,
      Provider<RemoteFlags> fwfHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider
  ) {
    this.languagePreferenceProvider = languagePreferenceProvider;
    this.optionsRepositoryProvider = optionsRepositoryProvider;
    this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    this.fwfHelperProvider = fwfHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Calls get on all five providers on every invocation, in constructor order, then forwards them
   * with sortFilterRequest unchanged as the last argument.
   */
  public VendorListViewModel createPresenter(SortFilterRequest sortFilterRequest) {
    return newInstance(
        languagePreferenceProvider.get(),
        optionsRepositoryProvider.get(),
        selectedAddressComponentProvider.get(),
        fwfHelperProvider.get(),
        compositeDisposableProvider.get(),
        sortFilterRequest
    );
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static PresenterFactory create(
      Provider<LanguagePreference> languagePreferenceProvider,
      Provider<VendorListRepository> optionsRepositoryProvider,
      Provider<SelectedAddressComponent> selectedAddressComponentProvider,
      Provider<RemoteFlags> fwfHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider
  ) {
    return new PresenterFactory(languagePreferenceProvider, optionsRepositoryProvider, selectedAddressComponentProvider, fwfHelperProvider, compositeDisposableProvider);
  }

  /**
   * Argument order matches the VendorListViewModel constructor exactly; swapping the two
   * Provider-typed dependencies of the same type would not be caught, but these all differ in
   * type, so a mix-up fails to compile.
   */
  public static VendorListViewModel newInstance(
      LanguagePreference languagePreference,
      VendorListRepository optionsRepository,
      SelectedAddressComponent selectedAddressComponent,
      RemoteFlags fwfHelper,
      CompositeDisposable compositeDisposable,
      SortFilterRequest sortFilterRequest
      ) {
    return new VendorListViewModel(
        languagePreference,
        optionsRepository,
        selectedAddressComponent,
        fwfHelper,
        compositeDisposable,
        sortFilterRequest
    );
  }
}
