/*
 * Dagger members injector that fills five fields of ChangeLocationDialogTransparentActivity, each
 * from its own provider. The constructor or create stores the providers. On every call,
 * injectMembers asks each provider for a value and hands it to a static setter that writes the
 * matching field. The static setters can also be called on their own to set a single field.
 */
package app.location3;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import address.SelectedAddressComponent;
import analytics.AnalyticsTracker;
import analytics2.AddressAnalytics;
import com.velrerex.android.web.v6.screens.dialogtransparentactivity.ChangeLocationDialogTransparentActivity;
import location.support.LocationChangeChecker;

/**
 * Holds no state beyond the five providers, so one injector can serve any number of activity
 * instances.
 */
public final class ChangeLocationMembersInjector implements MembersInjector<ChangeLocationDialogTransparentActivity> {
  /**
   * There is one provider per injected field, and each name mirrors the activity field it fills.
   */
  private final javax.inject.Provider<AddressAnalytics> homeLocationTrackerProvider;
  private final javax.inject.Provider<AnalyticsTracker> hungerEventInterfaceProvider;
  private final javax.inject.Provider<LocationChangeChecker> locationNotMatchedManagerProvider;
  private final javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Providers are kept unresolved; no value is obtained until injectMembers runs, so each
   * injection gets whatever the provider returns at that moment.
   */
  public ChangeLocationMembersInjector(javax.inject.Provider<AddressAnalytics> homeLocationTrackerProvider, javax.inject.Provider<AnalyticsTracker> hungerEventInterfaceProvider, javax.inject.Provider<LocationChangeChecker> locationNotMatchedManagerProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.homeLocationTrackerProvider = homeLocationTrackerProvider;
    this.hungerEventInterfaceProvider = hungerEventInterfaceProvider;
    this.locationNotMatchedManagerProvider = locationNotMatchedManagerProvider;
    this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ChangeLocationDialogTransparentActivity> create(javax.inject.Provider<AddressAnalytics> homeLocationTrackerProvider, javax.inject.Provider<AnalyticsTracker> hungerEventInterfaceProvider, javax.inject.Provider<LocationChangeChecker> locationNotMatchedManagerProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangeLocationMembersInjector(homeLocationTrackerProvider, hungerEventInterfaceProvider, locationNotMatchedManagerProvider, selectedAddressComponentProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeLocationDialogTransparentActivity instance) {
    // Fields are written one after another in this fixed order; if a provider's get throws, the
    // fields after it stay unset on the instance.
    injectHomeLocationTracker(instance, homeLocationTrackerProvider.get());
    injectHungerEventInterface(instance, hungerEventInterfaceProvider.get());
    injectLocationNotMatchedManager(instance, locationNotMatchedManagerProvider.get());
    injectSelectedAddressComponent(instance, selectedAddressComponentProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the activity's field must be visible from this package; no null
   * check is made on either argument.
   */
  public static void injectHomeLocationTracker(
      ChangeLocationDialogTransparentActivity instance, AddressAnalytics homeLocationTracker) {
    instance.homeLocationTracker = homeLocationTracker;
  }

  public static void injectHungerEventInterface(
      ChangeLocationDialogTransparentActivity instance, AnalyticsTracker hungerEventInterface) {
    instance.hungerEventInterface = hungerEventInterface;
  }

  public static void injectLocationNotMatchedManager(
      ChangeLocationDialogTransparentActivity instance,
      LocationChangeChecker locationNotMatchedManager) {
    instance.locationNotMatchedManager = locationNotMatchedManager;
  }

  public static void injectSelectedAddressComponent(
      ChangeLocationDialogTransparentActivity instance,
      SelectedAddressComponent selectedAddressComponent) {
    instance.selectedAddressComponent = selectedAddressComponent;
  }

  public static void injectViewModelFactory(ChangeLocationDialogTransparentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
