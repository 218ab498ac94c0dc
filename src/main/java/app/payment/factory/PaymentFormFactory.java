/*
 * Dagger factory that builds an OffersViewModel from seven dependencies. The constructor and
 * create only store the providers; get resolves each one once, in field order, and passes the
 * values to provideForm, which calls the OffersViewModel constructor. Each get call returns a new
 * view model, because nothing is cached here.
 */
package app.payment.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import address.SelectedAddressComponent;

import app.flags.RemoteFlags;

import storage.CountryPrefProvider;



import logging.ErrorLogger;

import app.di5.AppPreferences;

import app.tracking2.TrackingCallback;

import vendor.VendorRepository;

public final class PaymentFormFactory implements Factory<OffersViewModel> {
  private final Provider<RemoteFlags> flagsProvider;
  private final Provider<SelectedAddressComponent> addressComponentProvider;
  private final Provider<VendorRepository> vendorRepositoryProvider;
  /**
   * Named hsLoggerProvider but typed as an ErrorLogger provider; its value is passed fourth to the
   * view model.
   */
  private final Provider<ErrorLogger> hsLoggerProvider;
  private final Provider<CountryPrefProvider> countryPrefProvider;
  private final Provider<TrackingCallback> trackingCallbackProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Parameter names differ from field names; for example, remoteFlagsProvider is stored as
   * flagsProvider and selectedAddressComponentProvider as addressComponentProvider.
   */
  public PaymentFormFactory(Provider<RemoteFlags> remoteFlagsProvider,
      Provider<SelectedAddressComponent> selectedAddressComponentProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<ErrorLogger> hsLoggerProvider,
      Provider<CountryPrefProvider> countryPrefProvider,
      Provider<TrackingCallback> trackingCallbackProvider,
      Provider<AppPreferences> appPreferencesProvider){

    this.flagsProvider = remoteFlagsProvider;
    this.addressComponentProvider = selectedAddressComponentProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
    this.hsLoggerProvider = hsLoggerProvider;
    this.countryPrefProvider = countryPrefProvider;
    this.trackingCallbackProvider = trackingCallbackProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Static form of the constructor with the same argument order.
   */
  public static PaymentFormFactory create(
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<SelectedAddressComponent> selectedAddressComponentProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<ErrorLogger> hsLoggerProvider,
      Provider<CountryPrefProvider> countryPrefProvider,
      Provider<TrackingCallback> trackingCallbackProvider,
      Provider<AppPreferences> appPreferencesProvider
      ){
    return new PaymentFormFactory(
        remoteFlagsProvider,
        selectedAddressComponentProvider,
        vendorRepositoryProvider,hsLoggerProvider,
        countryPrefProvider,
        trackingCallbackProvider,
        appPreferencesProvider);
  }

  /**
   * Takes resolved values so a view model can be built without a factory; new cannot return null,
   * so no null check wraps the result.
   */
  public static OffersViewModel provideForm(RemoteFlags remoteFlags,
      SelectedAddressComponent selectedAddressComponent,
      VendorRepository vendorRepository,
      ErrorLogger hsLogger,
      CountryPrefProvider countryPrefProvider,
      TrackingCallback trackingCallback,
      AppPreferences appPreferences){
    return new OffersViewModel(remoteFlags,selectedAddressComponent,vendorRepository,hsLogger,countryPrefProvider,trackingCallback,appPreferences);
  }

  @Override
  public OffersViewModel get(){
    // If any provider throws, the remaining providers are not called and no view model is created.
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
