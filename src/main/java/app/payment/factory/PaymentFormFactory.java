package app.payment.factory;

import address.SelectedAddressComponent;

import app.flags.RemoteFlags;

import country.CountryPrefProvider;

import factory.InstanceFactory;

import inject.Provider2;

import logging.HsLogger;

import app.di5.AppPreferences;

import app.tracking2.TrackingCallback;

import vendor.VendorRepository;

public final class PaymentFormFactory implements InstanceFactory<OffersViewModel> {
  private final Provider2<RemoteFlags> flagsProvider;
  private final Provider2<SelectedAddressComponent> addressComponentProvider;
  private final Provider2<VendorRepository> vendorRepositoryProvider;
  private final Provider2<HsLogger> hsLoggerProvider;
  private final Provider2<CountryPrefProvider> countryPrefProvider;
  private final Provider2<TrackingCallback> trackingCallbackProvider;
  private final Provider2<AppPreferences> appPreferencesProvider;

  public PaymentFormFactory(Provider2<RemoteFlags> remoteFlagsProvider,
      Provider2<SelectedAddressComponent> selectedAddressComponentProvider,
      Provider2<VendorRepository> vendorRepositoryProvider,
      Provider2<HsLogger> hsLoggerProvider,
      Provider2<CountryPrefProvider> countryPrefProvider,
      Provider2<TrackingCallback> trackingCallbackProvider,
      Provider2<AppPreferences> appPreferencesProvider){

    this.flagsProvider = remoteFlagsProvider;
    this.addressComponentProvider = selectedAddressComponentProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
    this.hsLoggerProvider = hsLoggerProvider;
    this.countryPrefProvider = countryPrefProvider;
    this.trackingCallbackProvider = trackingCallbackProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static PaymentFormFactory create(
      Provider2<RemoteFlags> remoteFlagsProvider,
      Provider2<SelectedAddressComponent> selectedAddressComponentProvider,
      Provider2<VendorRepository> vendorRepositoryProvider,
      Provider2<HsLogger> hsLoggerProvider,
      Provider2<CountryPrefProvider> countryPrefProvider,
      Provider2<TrackingCallback> trackingCallbackProvider,
      Provider2<AppPreferences> appPreferencesProvider
      ){
    return new PaymentFormFactory(
        remoteFlagsProvider,
        selectedAddressComponentProvider,
        vendorRepositoryProvider,hsLoggerProvider,
        countryPrefProvider,
        trackingCallbackProvider,
        appPreferencesProvider);
  }

  public static OffersViewModel provideForm(RemoteFlags remoteFlags,
      SelectedAddressComponent selectedAddressComponent,
      VendorRepository vendorRepository,
      HsLogger hsLogger,
      CountryPrefProvider countryPrefProvider,
      TrackingCallback trackingCallback,
      AppPreferences appPreferences){
    return new OffersViewModel(remoteFlags,selectedAddressComponent,vendorRepository,hsLogger,countryPrefProvider,trackingCallback,appPreferences);
  }

  @Override
  public OffersViewModel get(){
    return provideForm(
        flagsProvider.get(),
        addressComponentProvider.get(),
        vendorRepositoryProvider.get(),
        hsLoggerProvider.get(),
        countryPrefProvider.get(),
        trackingCallbackProvider.get(),
        appPreferencesProvider.get()
    );
  }
}
