package app.location3;

import androidx.lifecycle.ViewModelProvider;

import address.SelectedAddressComponent;
import analytics.AnalyticsTracker;
import analytics2.AddressAnalytics;
import com.velrerex.android.web.v6.screens.dialogtransparentactivity.ChangeLocationDialogTransparentActivity;
import location.support.LocationChangeChecker;
import o41.b_2;

/**
 * The activity lives in another package, so every field set here must stay public for these
 * assignments to compile.
 */
public final class ChangeLocationMembersInjector implements b_2<ChangeLocationDialogTransparentActivity> {
  public static void injectHomeLocationTracker(
      ChangeLocationDialogTransparentActivity instance, AddressAnalytics homeLocationTracker) {
    // Each setter overwrites the field with the given value, null included.
    instance.homeLocationTracker = homeLocationTracker;
  }

  public static void injectEventTracker(
      ChangeLocationDialogTransparentActivity instance, AnalyticsTracker eventTracker) {
    instance.eventTracker = eventTracker;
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
