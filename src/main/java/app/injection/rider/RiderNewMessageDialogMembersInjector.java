/*
 * Fills the four injected fields of a RiderNewMessageDialog from dependency providers. The
 * constructor, or create, keeps the providers. Each injectMembers call then takes one value from
 * every provider and passes it to a static setter that assigns the matching field on the dialog.
 * The static setters can also be called on their own to set a single field, for example from a
 * test.
 */
package app.injection.rider;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.rider.riderNewMessageBottomSheet.RiderNewMessageDialog;
import com.velrerex.rider.v2.RiderComponentNavigator;

import app.orders.alerts.OrderAlertTracker;


import app.flags.RemoteFlags;

public final class RiderNewMessageDialogMembersInjector implements MembersInjector<RiderNewMessageDialog> {
  /**
   * Despite its name, this provider supplies RemoteFlags, and its value goes into the dialog's
   * fwfHelper field.
   */
  private final javax.inject.Provider<RemoteFlags> fwfHelperProvider;
  private final javax.inject.Provider<RiderComponentNavigator.RiderComponentNavigatorFactory> riderComponentNavigatorFactoryProvider;
  private final javax.inject.Provider<OrderAlertTracker> riderNewMessageTrackerProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RiderNewMessageDialogMembersInjector(javax.inject.Provider<RemoteFlags> fwfHelperProvider, javax.inject.Provider<RiderComponentNavigator.RiderComponentNavigatorFactory> riderComponentNavigatorFactoryProvider, javax.inject.Provider<OrderAlertTracker> riderNewMessageTrackerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fwfHelperProvider = fwfHelperProvider;
    this.riderComponentNavigatorFactoryProvider = riderComponentNavigatorFactoryProvider;
    this.riderNewMessageTrackerProvider = riderNewMessageTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RiderNewMessageDialog> create(javax.inject.Provider<RemoteFlags> fwfHelperProvider, javax.inject.Provider<RiderComponentNavigator.RiderComponentNavigatorFactory> riderComponentNavigatorFactoryProvider, javax.inject.Provider<OrderAlertTracker> riderNewMessageTrackerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RiderNewMessageDialogMembersInjector(fwfHelperProvider, riderComponentNavigatorFactoryProvider, riderNewMessageTrackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RiderNewMessageDialog instance) {
    injectFwfHelper(instance, fwfHelperProvider.get());
    injectRiderComponentNavigatorFactory(instance, riderComponentNavigatorFactoryProvider.get());
    injectRiderNewMessageTracker(instance, riderNewMessageTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as it is; the
   * other three setters behave the same way.
   */
  public static void injectFwfHelper(RiderNewMessageDialog instance, RemoteFlags fwfHelper) {
    instance.fwfHelper = fwfHelper;
  }

  public static void injectRiderComponentNavigatorFactory(RiderNewMessageDialog instance,
      RiderComponentNavigator.RiderComponentNavigatorFactory riderComponentNavigatorFactory) {
    instance.riderComponentNavigatorFactory = riderComponentNavigatorFactory;
  }

  public static void injectRiderNewMessageTracker(RiderNewMessageDialog instance,
      OrderAlertTracker riderNewMessageTracker) {
    instance.riderNewMessageTracker = riderNewMessageTracker;
  }

  public static void injectViewModelFactory(RiderNewMessageDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
