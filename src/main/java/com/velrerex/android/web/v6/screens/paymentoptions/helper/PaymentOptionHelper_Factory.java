package com.velrerex.android.web.v6.screens.paymentoptions.helper;

import android.content.Context;

import reporting.ErrorReporter;

import r41.c_2;

import y71.a_2;

public final class PaymentOptionHelper_Factory implements c_2<PaymentOptionHelper> {
  private final a_2<Context> contextProvider;

  private final a_2<ErrorReporter> errorReporterProvider;

  public PaymentOptionHelper_Factory(a_2<Context> contextProvider, a_2<ErrorReporter> errorReporterProvider) {
    this.contextProvider = contextProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public PaymentOptionHelper get() {
    // Both providers are resolved on every call, so each get returns a new PaymentOptionHelper.
    // Nothing is cached.
    return newInstance(contextProvider.get(), errorReporterProvider.get());
  }

  public static PaymentOptionHelper_Factory create(a_2<Context> contextProvider,
      a_2<ErrorReporter> errorReporterProvider) {
    return new PaymentOptionHelper_Factory(contextProvider, errorReporterProvider);
  }

  /**
   * Builds directly from ready values and bypasses the providers.
   */
  public static PaymentOptionHelper newInstance(Context context, ErrorReporter errorReporter) {
    return new PaymentOptionHelper(context, errorReporter);
  }
}
