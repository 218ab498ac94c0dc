package app.nordavo.di;

import address.SelectedAddressComponent;

import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.hs_core.model.ui_model.UIHomeModule;
import com.velrerex.nordavo.screens.search.VendorsSearchViewModel;
import com.velrerex.nordavo.tracking.VendorsTracker;

import config.VendorsListingConfig;

import app.notes.editor.VendorsDataSourceFactory;

import app.flags.RemoteFlags;

import prefs.CountryPrefProvider;
import prefs.LanguagePreference;

import premium.vendors.PremiumVendorsUseCase;

import app.vendor3.VendorRepository;

import y71.a_2;

/**
 * Builds a VendorsSearchViewModel in two stages: seven values go to the constructor, then six more
 * are assigned straight to its fields.
 */
public final class SearchFragmentFactory {
  private final a_2<c61.b_2> sessionProvider;

  private final a_2<RemoteFlags> modelProvider;

  private final a_2<VendorsDataSourceFactory> mapperProvider;

  private final a_2<PremiumVendorsUseCase> cacheProvider;

  private final a_2<VendorRepository> localeProvider;

  private final a_2<VendorsListingConfig> sessionPrefProvider;

  private final a_2<SelectedAddressComponent> configProvider;

  private final a_2<VendorsTracker> trackerProvider;

  private final a_2<CountryPrefProvider> authPrefProvider;

  private final a_2<LanguagePreference> languagePrefProvider;

  /**
   * Only stores the providers; nothing is fetched until createSearchFragment runs.
   */
  public SearchFragmentFactory(a_2<c61.b_2> sessionProvider,
      a_2<RemoteFlags> modelProvider,
      a_2<VendorsDataSourceFactory> mapperProvider,
      a_2<PremiumVendorsUseCase> cacheProvider,
      a_2<VendorRepository> localeProvider,
      a_2<VendorsListingConfig> sessionPrefProvider,
      a_2<SelectedAddressComponent> configProvider,
      a_2<VendorsTracker> trackerProvider,
      a_2<CountryPrefProvider> authPrefProvider,
      a_2<LanguagePreference> languagePrefProvider) {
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
    SearchFragmentMembersInjector.injectLocaleHelper(instance, localeProvider.get());
    SearchFragmentMembersInjector.injectConfig(instance, sessionPrefProvider.get());
    SearchFragmentMembersInjector.injectViewModelFactory(instance, configProvider.get());
    SearchFragmentMembersInjector.injectEventTracker(instance, trackerProvider.get());
    SearchFragmentMembersInjector.injectPreference(instance, authPrefProvider.get());
    SearchFragmentMembersInjector.injectLanguagePref(instance, languagePrefProvider.get());
    return instance;
  }

  public static SearchFragmentFactory create(
      a_2<c61.b_2> sessionProvider,
      a_2<RemoteFlags> modelProvider,
      a_2<VendorsDataSourceFactory> mapperProvider,
      a_2<PremiumVendorsUseCase> cacheProvider,
      a_2<VendorRepository> localeProvider,
      a_2<VendorsListingConfig> sessionPrefProvider,
      a_2<SelectedAddressComponent> configProvider,
      a_2<VendorsTracker> trackerProvider,
      a_2<CountryPrefProvider> authPrefProvider,
      a_2<LanguagePreference> languagePrefProvider) {
    return new SearchFragmentFactory(sessionProvider, modelProvider, mapperProvider, cacheProvider, localeProvider, sessionPrefProvider, configProvider, trackerProvider, authPrefProvider, languagePrefProvider);
  }

  /**
   * Constructor only; a view model made here has none of the six injected fields set.
   */
  public static VendorsSearchViewModel newSearchFragment(
      c61.b_2 session, RemoteFlags model,
      VendorsDataSourceFactory mapper,
      PremiumVendorsUseCase cache, UIHomeModule categoryModule,
      Boolean addToCart, SearchConfigurations searchConfigurations) {
    return new VendorsSearchViewModel(session, model, mapper, cache, categoryModule, addToCart, searchConfigurations);
  }
}
