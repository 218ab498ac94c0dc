/*
 * Dagger factory for DeviceRegistrar. It holds four providers: a network component provider, app
 * preferences, a logger and scheduler transformers. get reads each one and passes the values to
 * provideUseCase, which calls the DeviceRegistrar constructor.
 */
package app.device2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.factory4.NetworkComponentProvider;
import logging.AppLogger;
import preferences.AppPreference;

import app.util3.SchedulerTransformers;



/**
 * Every get() asks all four providers again and builds a new DeviceRegistrar. Nothing is cached
 * here.
 */
public final class DeviceRegistrarFactory implements Factory<DeviceRegistrar> {
  private final Provider<NetworkComponentProvider> configProvider;

  /**
   * Although named apiProvider, this supplies AppPreference, which becomes the constructor's
   * second argument.
   */
  private final Provider<AppPreference> apiProvider;

  private final Provider<AppLogger> loggerProvider;

  private final Provider<SchedulerTransformers> storeProvider;

  public DeviceRegistrarFactory(Provider<NetworkComponentProvider> configProvider,
      Provider<AppPreference> apiProvider, Provider<AppLogger> loggerProvider,
      Provider<SchedulerTransformers> storeProvider) {
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Static entry point that only calls the constructor, so it and the constructor give the same
   * factory.
   */
  public static DeviceRegistrarFactory create(Provider<NetworkComponentProvider> configProvider,
      Provider<AppPreference> apiProvider, Provider<AppLogger> loggerProvider,
      Provider<SchedulerTransformers> storeProvider) {
    return new DeviceRegistrarFactory(configProvider, apiProvider, loggerProvider, storeProvider);
  }

  /**
   * The arguments go to the DeviceRegistrar constructor in this order, so keep it in step with
   * that constructor.
   */
  public static DeviceRegistrar provideUseCase(NetworkComponentProvider config, AppPreference api,
      AppLogger logger, SchedulerTransformers store) {
    return new DeviceRegistrar(config, api, logger, store);
  }

  @Override
  public DeviceRegistrar get() {
    // Provider values are fetched left to right in argument order, so any provider with side
    // effects runs config first and store last.
    return provideUseCase(configProvider.get(), apiProvider.get(), loggerProvider.get(), storeProvider.get());
  }
}
