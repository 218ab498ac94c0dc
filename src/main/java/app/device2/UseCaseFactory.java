package app.device2;

import app.factory4.NetworkComponentProvider;
import app.logging.AppLogger;
import app.preferences.AppPreference;

import app.util3.SchedulerTransformers;

import r41.c_2;

import y71.a_2;

/**
 * Every get() asks all four providers again and builds a new DeviceRegistrar. Nothing is cached
 * here.
 */
public final class UseCaseFactory implements c_2<DeviceRegistrar> {
  private final a_2<NetworkComponentProvider> configProvider;

  private final a_2<AppPreference> apiProvider;

  private final a_2<AppLogger> loggerProvider;

  private final a_2<SchedulerTransformers> storeProvider;

  public UseCaseFactory(a_2<NetworkComponentProvider> configProvider,
      a_2<AppPreference> apiProvider, a_2<AppLogger> loggerProvider,
      a_2<SchedulerTransformers> storeProvider) {
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
  }

  public static UseCaseFactory create(a_2<NetworkComponentProvider> configProvider,
      a_2<AppPreference> apiProvider, a_2<AppLogger> loggerProvider,
      a_2<SchedulerTransformers> storeProvider) {
    return new UseCaseFactory(configProvider, apiProvider, loggerProvider, storeProvider);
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
    return provideUseCase(configProvider.get(), apiProvider.get(), loggerProvider.get(), storeProvider.get());
  }
}
