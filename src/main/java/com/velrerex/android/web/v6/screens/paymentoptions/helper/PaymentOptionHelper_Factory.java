/*
 * A Dagger Factory for PaymentOptionHelper. Every get() call asks both providers for a value and
 * passes them to newInstance, which calls the constructor.
 */
package com.velrerex.android.web.v6.screens.paymentoptions.helper;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

import errors.ErrorReporter;



public final class PaymentOptionHelper_Factory implements Factory<PaymentOptionHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public PaymentOptionHelper_Factory(Provider<Context> contextProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.contextProvider = contextProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public PaymentOptionHelper get() {
    // Nothing is cached, so each call yields a new PaymentOptionHelper.
    return newInstance(contextProvider.get(), errorReporterProvider.get());
  }

  public static PaymentOptionHelper_Factory create(Provider<Context> contextProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new PaymentOptionHelper_Factory(contextProvider, errorReporterProvider);
  }

  /**
   * Lets callers build a helper directly from values they already have, without going through
   * providers.
   */
  public static PaymentOptionHelper newInstance(Context context, ErrorReporter errorReporter) {
    return new PaymentOptionHelper(context, errorReporter);
  }
}
