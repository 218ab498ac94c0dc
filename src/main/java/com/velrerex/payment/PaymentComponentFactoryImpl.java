/*
 * Adapts a PaymentViewModelCreator to the PaymentViewModel.PaymentViewModelFactory interface by
 * forwarding create calls to it unchanged.
 */
package com.velrerex.payment;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.InstanceFactory;

import paymentvm.PaymentViewModelCreator;

public final class PaymentComponentFactoryImpl implements PaymentViewModel.PaymentViewModelFactory {
  private final PaymentViewModelCreator dependencies;

  PaymentComponentFactoryImpl(PaymentViewModelCreator dependencies) {
    this.dependencies = dependencies;
  }

  public static javax.inject.Provider<PaymentViewModel.PaymentViewModelFactory> provideFactory(PaymentViewModelCreator dependencies) {
    // Wraps one new adapter in an InstanceFactory, so every get on the returned Provider yields
    // that same adapter, and each provideFactory call builds another.
    return InstanceFactory.create(new PaymentComponentFactoryImpl(dependencies));
  }

  @Override
  public PaymentViewModel create(SavedStateHandle owner, PaymentConfig config) {
    return dependencies.create(owner, config);
  }
}
