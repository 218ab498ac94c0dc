package subscription;

import com.velrerex.subscription.screens.manage.ManageSubscriptionActivity;

import dagger.android.DispatchingAndroidInjector;

import app.intents.ExternalNavigator;

import o41.b_2;

import app.factory4.ViewModelFactory;

/**
 * Static setters that write dependencies straight into the activity's fields. Each call overwrites
 * any value already there, and none checks for null.
 */
public final class ManageSubscriptionActivityMembersInjector implements b_2<ManageSubscriptionActivity> {
  public static void injectViewModelFactory(ManageSubscriptionActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectHPlusNavigator(ManageSubscriptionActivity instance,
      ExternalNavigator hPlusNavigator) {
    instance.hPlusNavigator = hPlusNavigator;
  }

  public static void injectAndroidInjector(ManageSubscriptionActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
