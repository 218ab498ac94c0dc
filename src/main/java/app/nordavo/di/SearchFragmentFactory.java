package app.nordavo.di;

import javax.inject.Provider;
import address.SelectedAddressComponent;

import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.hs_core.model.ui_model.UIHomeModule;
import com.velrerex.nordavo.screens.search.VendorsSearchViewModel;
import com.velrerex.nordavo.tracking.VendorsTracker;

import app.checkout.model.SolmeLioConfig;

import app.notes.editor.VendorsDataSourceFactory;

import app.flags.RemoteFlags;

import storage.CountryPrefProvider;
import app.prefs.LanguagePreference;

import premium.vendors.PremiumVendorsUseCase;

import app.vendor3.VendorRepository;


/**
 * Builds a VendorsSearchViewModel in two stages: seven values go to the constructor, then six more
 * are assigned straight to its fields.
 */
public final class SearchFragmentFactory {
  private final Provider<io.reactivex.disposables.CompositeDisposable> sessionProvider;

  private final Provider<RemoteFlags> modelProvider;

  private final Provider<VendorsDataSourceFactory> mapperProvider;

  private final Provider<PremiumVendorsUseCase> cacheProvider;

  private final Provider<VendorRepository> localeProvider;

  private final Provider<SolmeLioConfig> sessionPrefProvider;

  private final Provider<SelectedAddressComponent> configProvider;

  private final Provider<VendorsTracker> trackerProvider;

  private final Provider<CountryPrefProvider> authPrefProvider;

  private final Provider<LanguagePreference> languagePrefProvider;

  /**
   * Only stores the providers; nothing is fetched until createSearchFragment runs.
   */
  public SearchFragmentFactory(Provider<io.reactivex.disposables.CompositeDisposable> sessionProvider,
      Provider<RemoteFlags> modelProvider,
      Provider<VendorsDataSourceFactory> mapperProvider,
      Provider<PremiumVendorsUseCase> cacheProvider,
      Provider<VendorRepository> localeProvider,
      Provider<SolmeLioConfig> sessionPrefProvider,
      Provider<SelectedAddressComponent> configProvider,
      Provider<VendorsTracker> trackerProvider,
      Provider<CountryPrefProvider> authPrefProvider,
      Provider<LanguagePreference> languagePrefProvider) {
    this.sessionProvider = sessionProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.localeProvider = localeProvider;
    this.sessionPrefProvider = sessionPrefProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.authPrefProvider = authPrefProvider;
    this.languagePrefProvider = languagePrefProvider;
  }

  /**
   * Calls get() on every provider again on each call. categoryModule, addToCart (a boxed Boolean)
   * and searchConfigurations pass through without a null check.
   */
  public VendorsSearchViewModel createSearchFragment(UIHomeModule categoryModule,
      Boolean addToCart, SearchConfigurations searchConfigurations) {
    VendorsSearchViewModel instance = newSearchFragment(sessionProvider.get(), modelProvider.get(), mapperProvider.get(), cacheProvider.get(), categoryModule, addToCart, searchConfigurations);
    // Fields are injected only after the constructor returns, so the constructor sees these six
    // fields as null.
    VendorsSearchViewModel_MembersInjector.injectVendorsRepository(instance, localeProvider.get());
    VendorsSearchViewModel_MembersInjector.injectSolmeLioConfig(instance, sessionPrefProvider.get());
    VendorsSearchViewModel_MembersInjector.injectSelectedAddressComponent(instance, configProvider.get());
    VendorsSearchViewModel_MembersInjector.injectVendorsTracker(instance, trackerProvider.get());
    VendorsSearchViewModel_MembersInjector.injectCountryPref(instance, authPrefProvider.get());
    VendorsSearchViewModel_MembersInjector.injectLanguagePref(instance, languagePrefProvider.get());
    return instance;
  }

  public static SearchFragmentFactory create(
      Provider<io.reactivex.disposables.CompositeDisposable> sessionProvider,
      Provider<RemoteFlags> modelProvider,
      Provider<VendorsDataSourceFactory> mapperProvider,
      Provider<PremiumVendorsUseCase> cacheProvider,
      Provider<VendorRepository> localeProvider,
      Provider<SolmeLioConfig> sessionPrefProvider,
      Provider<SelectedAddressComponent> configProvider,
      Provider<VendorsTracker> trackerProvider,
      Provider<CountryPrefProvider> authPrefProvider,
      Provider<LanguagePreference> languagePrefProvider) {
    return new SearchFragmentFactory(sessionProvider, modelProvider, mapperProvider, cacheProvider, localeProvider, sessionPrefProvider, configProvider, trackerProvider, authPrefProvider, languagePrefProvider);
  }

  /**
   * Constructor only; a view model made here has none of the six injected fields set.
   */
  public static VendorsSearchViewModel newSearchFragment(
      io.reactivex.disposables.CompositeDisposable session, RemoteFlags model,
      VendorsDataSourceFactory mapper,
      PremiumVendorsUseCase cache, UIHomeModule categoryModule,
      Boolean addToCart, SearchConfigurations searchConfigurations) {
    return new VendorsSearchViewModel(session, model, mapper, cache, categoryModule, addToCart, searchConfigurations);
  }
}
