/*
 * Sets five MainViewModel fields after construction by plain field assignment. injectMembers
 * resolves each held provider once and hands the value to the matching static setter.
 * MainViewModel_Factory skips the instance and calls those setters itself with values from its own
 * providers. The fields are assigned directly, so they must be non-private and reachable from this
 * package.
 */
package app.main.inject;

import dagger.MembersInjector;
import analytics.AnalyticsTracker;

import app.flags.FunWithFlagsTracker;

import app.pickup.provider.ConfigProvider;

import app.registration.RegistrationParams;

import session.Credentials;


/**
 * Each method writes one MainViewModel field directly.
 */
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final javax.inject.Provider<RegistrationParams> deviceDependenciesProvider;
  private final javax.inject.Provider<AnalyticsTracker> eventTrackerProvider;
  private final javax.inject.Provider<FunWithFlagsTracker> fwFKitProvider;
  private final javax.inject.Provider<Credentials> instancesProvider;
  private final javax.inject.Provider<ConfigProvider> xmsProviderInstallerProvider;

  /**
   * Stores the five providers without calling them, so they are resolved only when injectMembers
   * runs.
   */
  public MainViewModel_MembersInjector(javax.inject.Provider<RegistrationParams> deviceDependenciesProvider, javax.inject.Provider<AnalyticsTracker> eventTrackerProvider, javax.inject.Provider<FunWithFlagsTracker> fwFKitProvider, javax.inject.Provider<Credentials> instancesProvider, javax.inject.Provider<ConfigProvider> xmsProviderInstallerProvider) {
    this.deviceDependenciesProvider = deviceDependenciesProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.fwFKitProvider = fwFKitProvider;
    this.instancesProvider = instancesProvider;
    this.xmsProviderInstallerProvider = xmsProviderInstallerProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers reach only injectMembers.
   */
  public static MembersInjector<MainViewModel> create(javax.inject.Provider<RegistrationParams> deviceDependenciesProvider, javax.inject.Provider<AnalyticsTracker> eventTrackerProvider, javax.inject.Provider<FunWithFlagsTracker> fwFKitProvider, javax.inject.Provider<Credentials> instancesProvider, javax.inject.Provider<ConfigProvider> xmsProviderInstallerProvider) {
    return new MainViewModel_MembersInjector(deviceDependenciesProvider, eventTrackerProvider, fwFKitProvider, instancesProvider, xmsProviderInstallerProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // Every call asks each provider again, so injecting the same instance twice can replace its
    // fields with new objects. The order here is deviceDependencies, eventTracker, fwFKit,
    // instances, xmsProviderInstaller.
    injectDeviceDependencies(instance, deviceDependenciesProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectFwFKit(instance, fwFKitProvider.get());
    injectInstances(instance, instancesProvider.get());
    injectXmsProviderInstaller(instance, xmsProviderInstallerProvider.get());
  }

  public static void injectDeviceDependencies(MainViewModel instance,
      RegistrationParams deviceDependencies) {
    // There is no null check: passing null clears the field, and a later call overwrites any
    // earlier value.
    instance.deviceDependencies = deviceDependencies;
  }

  public static void injectEventTracker(MainViewModel instance, AnalyticsTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectFwFKit(MainViewModel instance, FunWithFlagsTracker fwFKit) {
    instance.fwFKit = fwFKit;
  }

  public static void injectInstances(MainViewModel instance, Credentials instances) {
    instance.instances = instances;
  }

  public static void injectXmsProviderInstaller(MainViewModel instance, ConfigProvider xmsProviderInstaller) {
    instance.xmsProviderInstaller = xmsProviderInstaller;
  }
}
