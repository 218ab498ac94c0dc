package com.velrerex.android.web.v6.screens.paymentoptions.view;

import app.flags.RemoteFlags;
import app.config5.LocaleManager;
import app.payment.mapping.ShellView;
import preferences.AppPreference;

import o41.b_2;

/**
 * Each method assigns one package-private field with no null check. These setters must run before
 * onCreate uses presenter or remoteConfig.
 */
public final class PaymentOptionsActivityInjector implements b_2<PaymentOptionsActivity> {
  public static void injectLocaleHelper(PaymentOptionsActivity instance, LocaleManager localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectCountryProvider(PaymentOptionsActivity instance, AppPreference countryProvider) {
    instance.countryProvider = countryProvider;
  }

  public static void injectRemoteConfig(PaymentOptionsActivity instance, RemoteFlags remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectPresenter(PaymentOptionsActivity instance, ShellView presenter) {
    instance.presenter = presenter;
  }
}
