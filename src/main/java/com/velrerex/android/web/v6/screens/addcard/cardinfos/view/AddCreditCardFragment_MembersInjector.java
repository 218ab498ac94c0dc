/*
 * Fills the fragment's three protected dependency fields (error reporter, payment API and
 * analytics) from the providers passed to the constructor. injectMembers calls get on each
 * provider every time it runs, and the static setters let one field be assigned without an
 * injector instance. The fragment calls this through its payment component in onAttach, before it
 * builds its presenter.
 */
package com.velrerex.android.web.v6.screens.addcard.cardinfos.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import errors.ErrorReporter;
import app.wallet.analytics.PaymentAnalytics;
import app.payment6.PaymentApi;

public final class AddCreditCardFragment_MembersInjector implements MembersInjector<AddCreditCardFragment> {

  private final Provider<ErrorReporter> errorReporterProvider;
  private final Provider<PaymentApi> paymentRepositoryProvider;
  private final Provider<PaymentAnalytics> paymentAnalyticsProvider;

  public AddCreditCardFragment_MembersInjector(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<PaymentApi> paymentRepositoryProvider,
      Provider<PaymentAnalytics> paymentAnalyticsProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentAnalyticsProvider = paymentAnalyticsProvider;
  }

  /**
   * The fields are assigned in a fixed order, each from a new get call; whether the providers
   * return the same objects each time depends on how they are bound.
   */
  @Override
  public void injectMembers(AddCreditCardFragment instance) {
    setErrorReporter(instance, errorReporterProvider.get());
    setPaymentRepository(instance, paymentRepositoryProvider.get());
    setPaymentAnalytics(instance, paymentAnalyticsProvider.get());
  }

  public static void setErrorReporter(AddCreditCardFragment instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void setPaymentRepository(AddCreditCardFragment instance, PaymentApi paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void setPaymentAnalytics(AddCreditCardFragment instance, PaymentAnalytics paymentAnalytics) {
    instance.paymentAnalytics = paymentAnalytics;
  }
}
