/*
 * Fills three fields of a ManageSubscriptionActivity from providers. injectMembers resolves each
 * provider and hands the value to a static setter that assigns the field directly, in the order
 * view model factory, hPlus navigator, then android injector. The static setters can also be
 * called on their own to set a single field, and create only wraps the providers into an instance.
 */
package subscription;

import dagger.MembersInjector;
import com.velrerex.subscription.screens.manage.ManageSubscriptionActivity;

import dagger.android.DispatchingAndroidInjector;

import app.intents.ExternalNavigator;


import app.factory4.ViewModelFactory;

public final class ManageSubscriptionActivityMembersInjector implements MembersInjector<ManageSubscriptionActivity> {
  private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;
  private final javax.inject.Provider<ExternalNavigator> hPlusNavigatorProvider;
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ManageSubscriptionActivityMembersInjector(javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<ExternalNavigator> hPlusNavigatorProvider, javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hPlusNavigatorProvider = hPlusNavigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ManageSubscriptionActivity> create(javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<ExternalNavigator> hPlusNavigatorProvider, javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ManageSubscriptionActivityMembersInjector(viewModelFactoryProvider, hPlusNavigatorProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(ManageSubscriptionActivity instance) {
    // Each call asks the providers again, so injecting the same activity twice can replace its
    // fields with new values, depending on how the providers are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHPlusNavigator(instance, hPlusNavigatorProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectViewModelFactory(ManageSubscriptionActivity instance,
      ViewModelFactory viewModelFactory) {
    // Assigning the field directly requires it to be accessible from this package, so it cannot be
    // private.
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
