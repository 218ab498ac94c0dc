/*
 * Fills the two injectable fields of a PaymentActivity: one provider supplies the
 * ActivityPaymentInjector and the other supplies the view-model factory. injectMembers reads one
 * value from each provider, dependencyProvider first, and hands it to a static setter that assigns
 * the activity field directly, so both fields must be visible to this package.
 */
package com.velrerex.payment;

import app.payment.di.ActivityPaymentInjector;

public final class PaymentActivityInjector implements dagger.MembersInjector<PaymentActivity> {
  /**
   * Read once per injectMembers call; whether get returns a fresh or a shared object is up to the
   * provider.
   */
  private final javax.inject.Provider<ActivityPaymentInjector> dependencyProviderProvider;
  private final javax.inject.Provider<PaymentViewModel.PaymentViewModelFactory> viewModelFactoryProvider;

  public PaymentActivityInjector(javax.inject.Provider<ActivityPaymentInjector> dependencyProviderProvider, javax.inject.Provider<PaymentViewModel.PaymentViewModelFactory> viewModelFactoryProvider) {
    this.dependencyProviderProvider = dependencyProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<PaymentActivity> create(javax.inject.Provider<ActivityPaymentInjector> dependencyProviderProvider, javax.inject.Provider<PaymentViewModel.PaymentViewModelFactory> viewModelFactoryProvider) {
    return new PaymentActivityInjector(dependencyProviderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // If this get throws, neither field is written; if the next get throws, dependencyProvider is
    // already set and viewModelFactory keeps its old value.
    injectDependencyProvider(instance, dependencyProviderProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDependencyProvider(PaymentActivity activity,
      ActivityPaymentInjector dependencyProvider) {
    activity.dependencyProvider = dependencyProvider;
  }

  public static void injectFactory(PaymentActivity activity,
      PaymentViewModel.PaymentViewModelFactory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}
