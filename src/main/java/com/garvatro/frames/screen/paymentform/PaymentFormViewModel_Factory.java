/*
 * Creates PaymentFormViewModel instances for Dagger. create() returns one shared factory that
 * InstanceHolder builds only when first needed, while get() and newInstance() build a new
 * ViewModel on every call.
 */
package com.garvatro.frames.screen.paymentform;

import dagger.internal.Factory;

public final class PaymentFormViewModel_Factory implements Factory<PaymentFormViewModel> {
  @Override
  public PaymentFormViewModel get() {
    return newInstance();
  }

  public static PaymentFormViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentFormViewModel newInstance() {
    return new PaymentFormViewModel();
  }

  private static final class InstanceHolder {
    static final PaymentFormViewModel_Factory INSTANCE = new PaymentFormViewModel_Factory();
  }
}
