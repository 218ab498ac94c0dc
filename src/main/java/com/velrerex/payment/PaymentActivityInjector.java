package com.velrerex.payment;

import app.payment.di.ActivityPaymentInjector;

/**
 * These static setters write straight into the activity's fields, so those fields cannot be
 * private. Values are not null-checked.
 */
public final class PaymentActivityInjector implements o41.b_2<PaymentActivity> {
  public static void injectDependencyProvider(PaymentActivity activity,
      ActivityPaymentInjector dependencyProvider) {
    activity.dependencyProvider = dependencyProvider;
  }

  public static void injectFactory(PaymentActivity activity,
      PaymentViewModel.PaymentViewModelFactory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}
