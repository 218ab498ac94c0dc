package app.injection.rider;

import androidx.lifecycle.ViewModelProvider;

import com.velrerex.rider.riderNewMessageBottomSheet.RiderNewMessageDialog;
import com.velrerex.rider.v2.RiderComponentNavigator;

import app.orders.alerts.OrderAlertTracker;

import app.members.MembersInjector;

import app.flags.RemoteFlags;

/**
 * Each method assigns a field directly, so these fields must stay non-private on
 * RiderNewMessageDialog. Each call overwrites whatever value the field already holds.
 */
public final class RiderNewMessageDialogMembersInjector implements MembersInjector<RiderNewMessageDialog> {
  public static void injectFwfHelper(RiderNewMessageDialog instance, RemoteFlags fwfHelper) {
    instance.fwfHelper = fwfHelper;
  }

  public static void injectRiderComponentNavigatorFactory(RiderNewMessageDialog instance,
      RiderComponentNavigator.Factory riderComponentNavigatorFactory) {
    instance.riderComponentNavigatorFactory = riderComponentNavigatorFactory;
  }

  /**
   * The tracker is of type OrderAlertTracker even though the field is named
   * riderNewMessageTracker.
   */
  public static void injectRiderNewMessageTracker(RiderNewMessageDialog instance,
      OrderAlertTracker riderNewMessageTracker) {
    instance.riderNewMessageTracker = riderNewMessageTracker;
  }

  public static void injectViewModelFactory(RiderNewMessageDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
