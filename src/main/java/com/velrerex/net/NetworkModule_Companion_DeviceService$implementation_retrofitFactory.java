package com.velrerex.net;

import com.velrerex.net.device.VelrerexDeviceService;

import di.Factory;
import di.Providers;

import retrofit2.Retrofit;

import inject.Provider2;

/**
 * Supplies VelrerexDeviceService. The Retrofit provider is asked on each get(), so the
 * service uses whichever Retrofit it yields then.
 */
public final class NetworkModule_Companion_DeviceService$implementation_retrofitFactory implements Factory<VelrerexDeviceService> {
  private final Provider2<Retrofit> retrofitProvider;

  public NetworkModule_Companion_DeviceService$implementation_retrofitFactory(
      Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexDeviceService get() {
    return deviceService$implementation_retrofit(retrofitProvider.get());
  }

  public static NetworkModule_Companion_DeviceService$implementation_retrofitFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_DeviceService$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * The companion's result goes through Providers.provide, as in the other service factories here.
   */
  public static VelrerexDeviceService deviceService$implementation_retrofit(
      Retrofit retrofit) {
    return Providers.provide(NetworkModule.Companion.deviceService$implementation_retrofit(retrofit));
  }
}
