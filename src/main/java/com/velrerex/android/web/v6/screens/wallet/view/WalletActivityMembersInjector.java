package com.velrerex.android.web.v6.screens.wallet.view;

import dagger.MembersInjector;
import app.wallet.analytics.PaymentAnalytics;


import app.payment6.PaymentApi;

import preferences.AppPreference;

/**
 * Each setter writes one injected field directly. This is why those WalletActivity fields are
 * protected rather than private.
 */
public final class WalletActivityMembersInjector implements MembersInjector<WalletActivity> {
  private final javax.inject.Provider<PaymentAnalytics> sessionProvider;
  private final javax.inject.Provider<AppPreference> localizationProvider;
  private final javax.inject.Provider<PaymentApi> analyticsProvider;

  public WalletActivityMembersInjector(javax.inject.Provider<PaymentAnalytics> sessionProvider, javax.inject.Provider<AppPreference> localizationProvider, javax.inject.Provider<PaymentApi> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WalletActivity> create(javax.inject.Provider<PaymentAnalytics> sessionProvider, javax.inject.Provider<AppPreference> localizationProvider, javax.inject.Provider<PaymentApi> analyticsProvider) {
    return new WalletActivityMembersInjector(sessionProvider, localizationProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    injectSession(instance, sessionProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectSession(WalletActivity instance, PaymentAnalytics session) {
    instance.session = session;
  }

  public static void injectLocalization(WalletActivity instance, AppPreference localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(WalletActivity instance, PaymentApi analytics) {
    instance.analytics = analytics;
  }
}
