package app.main.inject;

import dagger.MembersInjector;
import analytics.AnalyticsTracker;

import app.flags.FunWithFlagsTracker;

import app.pickup.provider.ConfigProvider;

import app.registration.RegistrationParams;

import session.Credentials;


/**
 * Each method writes one MainViewModel field directly. The method names differ from the fields
 * they set, so trace a value by field name.
 */
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final javax.inject.Provider<RegistrationParams> registrationParamsProvider;
  private final javax.inject.Provider<AnalyticsTracker> eventTrackerProvider;
  private final javax.inject.Provider<FunWithFlagsTracker> fwfKitProvider;
  private final javax.inject.Provider<Credentials> instancesProvider;
  private final javax.inject.Provider<ConfigProvider> xmsProviderInstallerProvider;

  public MainViewModel_MembersInjector(javax.inject.Provider<RegistrationParams> registrationParamsProvider, javax.inject.Provider<AnalyticsTracker> eventTrackerProvider, javax.inject.Provider<FunWithFlagsTracker> fwfKitProvider, javax.inject.Provider<Credentials> instancesProvider, javax.inject.Provider<ConfigProvider> xmsProviderInstallerProvider) {
    this.registrationParamsProvider = registrationParamsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.fwfKitProvider = fwfKitProvider;
    this.instancesProvider = instancesProvider;
    this.xmsProviderInstallerProvider = xmsProviderInstallerProvider;
  }

  public static MembersInjector<MainViewModel> create(javax.inject.Provider<RegistrationParams> registrationParamsProvider, javax.inject.Provider<AnalyticsTracker> eventTrackerProvider, javax.inject.Provider<FunWithFlagsTracker> fwfKitProvider, javax.inject.Provider<Credentials> instancesProvider, javax.inject.Provider<ConfigProvider> xmsProviderInstallerProvider) {
    return new MainViewModel_MembersInjector(registrationParamsProvider, eventTrackerProvider, fwfKitProvider, instancesProvider, xmsProviderInstallerProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectSupportService(instance, registrationParamsProvider.get());
    injectUserProfile(instance, eventTrackerProvider.get());
    injectOrderTracker(instance, fwfKitProvider.get());
    injectRewards(instance, instancesProvider.get());
    injectAddressBook(instance, xmsProviderInstallerProvider.get());
  }

  public static void injectSupportService(MainViewModel instance,
      RegistrationParams registrationParams) {
    instance.deviceDependencies = registrationParams;
  }

  public static void injectUserProfile(MainViewModel instance, AnalyticsTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectOrderTracker(MainViewModel instance, FunWithFlagsTracker fwfKit) {
    instance.fwFKit = fwfKit;
  }

  public static void injectRewards(MainViewModel instance, Credentials instances) {
    instance.instances = instances;
  }

  public static void injectAddressBook(MainViewModel instance, ConfigProvider xmsProviderInstaller) {
    instance.xmsProviderInstaller = xmsProviderInstaller;
  }
}
