package com.velrerex.payment;

import androidx.lifecycle.u0_2;

import paymentvm.PaymentViewModelCreator;

/**
 * Holds one creator and forwards each create call to it unchanged. Owner and config are not
 * checked here.
 */
public final class PaymentComponentFactoryImpl implements PaymentViewModel.PaymentViewModelFactory {
  private final PaymentViewModelCreator dependencies;

  PaymentComponentFactoryImpl(PaymentViewModelCreator dependencies) {
    this.dependencies = dependencies;
  }

  public static y71.a_2<PaymentViewModel.PaymentViewModelFactory> provideFactory(PaymentViewModelCreator dependencies) {
    return r41.d_2.a(new PaymentComponentFactoryImpl(dependencies));
  }

  @Override
  public PaymentViewModel create(u0_2 owner, PaymentConfig config) {
    return dependencies.create(owner, config);
  }
}
