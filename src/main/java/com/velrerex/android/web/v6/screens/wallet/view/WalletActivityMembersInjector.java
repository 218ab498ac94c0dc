/*
 * Assigns the three protected dependency fields of a WalletActivity from providers. create and the
 * constructor only store the providers, and nothing is resolved until injectMembers runs. The
 * static inject methods let a caller set a single field directly. The fields are protected so
 * these same-package static methods can write them.
 */
package com.velrerex.android.web.v6.screens.wallet.view;

import dagger.MembersInjector;
import app.wallet.analytics.PaymentAnalytics;


import app.payment6.PaymentApi;

import preferences.AppPreference;

public final class WalletActivityMembersInjector implements MembersInjector<WalletActivity> {
  private final javax.inject.Provider<PaymentAnalytics> paymentAnalyticsProvider;
  private final javax.inject.Provider<AppPreference> appPreferenceProvider;
  private final javax.inject.Provider<PaymentApi> paymentApiProvider;

  public WalletActivityMembersInjector(javax.inject.Provider<PaymentAnalytics> paymentAnalyticsProvider, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<PaymentApi> paymentApiProvider) {
    this.paymentAnalyticsProvider = paymentAnalyticsProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.paymentApiProvider = paymentApiProvider;
  }

  public static MembersInjector<WalletActivity> create(javax.inject.Provider<PaymentAnalytics> paymentAnalyticsProvider, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<PaymentApi> paymentApiProvider) {
    return new WalletActivityMembersInjector(paymentAnalyticsProvider, appPreferenceProvider, paymentApiProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // Each provider is asked once per call, in the order analytics, preference, API. Each value
    // lands in its matching field, with the preference going to walletAppPreference.
    injectPaymentAnalytics(instance, paymentAnalyticsProvider.get());
    injectWalletAppPreference(instance, appPreferenceProvider.get());
    injectPaymentApi(instance, paymentApiProvider.get());
  }

  public static void injectPaymentAnalytics(WalletActivity instance, PaymentAnalytics paymentAnalytics) {
    instance.paymentAnalytics = paymentAnalytics;
  }

  public static void injectWalletAppPreference(WalletActivity instance, AppPreference walletAppPreference) {
    instance.walletAppPreference = walletAppPreference;
  }

  public static void injectPaymentApi(WalletActivity instance, PaymentApi paymentApi) {
    instance.paymentApi = paymentApi;
  }
}
