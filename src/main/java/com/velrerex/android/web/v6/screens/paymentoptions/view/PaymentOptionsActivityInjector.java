/*
 * A Dagger members injector that fills the four package-private fields of PaymentOptionsActivity
 * from their providers. injectMembers asks each provider for a value on every call and writes it
 * through the matching static inject method. The static methods can also be used on their own to
 * set a single field.
 */
package com.velrerex.android.web.v6.screens.paymentoptions.view;

import dagger.MembersInjector;
import app.flags.RemoteFlags;
import app.config5.LocaleManager;
import app.payment.mapping.ShellPresenter;
import preferences.AppPreference;


public final class PaymentOptionsActivityInjector implements MembersInjector<PaymentOptionsActivity> {
  /**
   * Providers are only stored here; values are first requested in injectMembers.
   */
  private final javax.inject.Provider<LocaleManager> localeHelperProvider;
  private final javax.inject.Provider<AppPreference> countryProviderProvider;
  private final javax.inject.Provider<RemoteFlags> remoteConfigProvider;
  private final javax.inject.Provider<ShellPresenter> presenterProvider;

  public PaymentOptionsActivityInjector(javax.inject.Provider<LocaleManager> localeHelperProvider, javax.inject.Provider<AppPreference> countryProviderProvider, javax.inject.Provider<RemoteFlags> remoteConfigProvider, javax.inject.Provider<ShellPresenter> presenterProvider) {
    this.localeHelperProvider = localeHelperProvider;
    this.countryProviderProvider = countryProviderProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentOptionsActivity> create(javax.inject.Provider<LocaleManager> localeHelperProvider, javax.inject.Provider<AppPreference> countryProviderProvider, javax.inject.Provider<RemoteFlags> remoteConfigProvider, javax.inject.Provider<ShellPresenter> presenterProvider) {
    return new PaymentOptionsActivityInjector(localeHelperProvider, countryProviderProvider, remoteConfigProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentOptionsActivity instance) {
    // The fields are written in this order with presenter last. If a provider throws, the fields
    // after it are left unchanged.
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectCountryProvider(instance, countryProviderProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectLocaleHelper(PaymentOptionsActivity instance, LocaleManager localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectCountryProvider(PaymentOptionsActivity instance, AppPreference countryProvider) {
    instance.countryProvider = countryProvider;
  }

  public static void injectRemoteConfig(PaymentOptionsActivity instance, RemoteFlags remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Overwrites any presenter already set; PaymentOptionsActivity reads this field from onCreate
   * until onDestroy.
   */
  public static void injectPresenter(PaymentOptionsActivity instance, ShellPresenter presenter) {
    instance.presenter = presenter;
  }
}
