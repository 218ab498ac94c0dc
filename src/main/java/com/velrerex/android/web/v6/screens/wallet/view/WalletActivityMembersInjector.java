package com.velrerex.android.web.v6.screens.wallet.view;

import app.wallet.analytics.PaymentAnalytics;

import o41.b_2;

import app.payment6.PaymentApi;

import preferences.AppPreference;

/**
 * Each setter writes one injected field directly. This is why those WalletActivity fields are
 * protected rather than private.
 */
public final class WalletActivityMembersInjector implements b_2<WalletActivity> {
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
