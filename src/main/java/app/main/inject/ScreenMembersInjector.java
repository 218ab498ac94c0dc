package app.main.inject;

import analytics.AnalyticsTracker;

import app.flags.FunWithFlagsTracker;

import app.pickup.provider.ConfigProvider;

import app.registration.RegistrationParams;

import ho.Credentials;

import o41.b_2;

/**
 * Each method writes one MainViewModel field directly. The method names differ from the fields
 * they set, so trace a value by field name.
 */
public final class ScreenMembersInjector implements b_2<MainViewModel> {
  public static void injectSupportService(MainViewModel instance,
      RegistrationParams registrationParams) {
    instance.deviceDependencies = registrationParams;
  }

  public static void injectUserProfile(MainViewModel instance, AnalyticsTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectOrderTracker(MainViewModel instance, FunWithFlagsTracker fwfKit) {
    instance.fwfKit = fwfKit;
  }

  public static void injectRewards(MainViewModel instance, Credentials instances) {
    instance.instances = instances;
  }

  public static void injectAddressBook(MainViewModel instance, ConfigProvider xmsProviderInstaller) {
    instance.xmsProviderInstaller = xmsProviderInstaller;
  }
}
