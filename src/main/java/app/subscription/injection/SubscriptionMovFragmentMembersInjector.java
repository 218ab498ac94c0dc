/*
 * Sets the viewModelFactory field of a SubscriptionMovFragment. injectMembers takes one
 * ViewModelFactory from the provider on each call and hands it to the static setter, which can
 * also be called directly.
 */
package app.subscription.injection;

import dagger.MembersInjector;
import com.velrerex.subscription.mov.SubscriptionMovFragment;

import app.factory4.ViewModelFactory;


public final class SubscriptionMovFragmentMembersInjector implements MembersInjector<SubscriptionMovFragment> {
  private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

  public SubscriptionMovFragmentMembersInjector(javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscriptionMovFragment> create(javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionMovFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionMovFragment instance) {
    // Calling this again replaces the field with whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SubscriptionMovFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
