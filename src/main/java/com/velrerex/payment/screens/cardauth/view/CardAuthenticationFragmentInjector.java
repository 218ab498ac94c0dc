/*
 * Sets the single injectable field of a CardAuthenticationFragment, its ActivityPaymentInjector,
 * from one provider; PaymentActivity receives the same type through its own injector.
 */
package com.velrerex.payment.screens.cardauth.view;

import app.payment.di.ActivityPaymentInjector;

public final class CardAuthenticationFragmentInjector implements dagger.MembersInjector<CardAuthenticationFragment> {
  private final javax.inject.Provider<ActivityPaymentInjector> dependencyProviderProvider;

  public CardAuthenticationFragmentInjector(javax.inject.Provider<ActivityPaymentInjector> dependencyProviderProvider) {
    this.dependencyProviderProvider = dependencyProviderProvider;
  }

  public static dagger.MembersInjector<CardAuthenticationFragment> create(javax.inject.Provider<ActivityPaymentInjector> dependencyProviderProvider) {
    return new CardAuthenticationFragmentInjector(dependencyProviderProvider);
  }

  @Override
  public void injectMembers(CardAuthenticationFragment instance) {
    // The provider is read on every call, so injecting the same fragment twice overwrites the
    // field with whatever the second get returns.
    injectDependencyProvider(instance, dependencyProviderProvider.get());
  }

  public static void injectDependencyProvider(CardAuthenticationFragment fragment,
      ActivityPaymentInjector dependencyProvider) {
    fragment.dependencyProvider = dependencyProvider;
  }
}
