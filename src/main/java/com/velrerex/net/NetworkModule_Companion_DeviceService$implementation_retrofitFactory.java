package com.velrerex.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.velrerex.net.device.VelrerexDeviceService;


import retrofit2.Retrofit;


/**
 * Supplies VelrerexDeviceService. The Retrofit provider is asked on each get(), so the
 * service uses whichever Retrofit it yields then.
 */
public final class NetworkModule_Companion_DeviceService$implementation_retrofitFactory implements Factory<VelrerexDeviceService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_DeviceService$implementation_retrofitFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexDeviceService get() {
    return deviceService$implementation_retrofit(retrofitProvider.get());
  }

  public static NetworkModule_Companion_DeviceService$implementation_retrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_DeviceService$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * The companion's result goes through Preconditions.checkNotNullFromProvides, as in the other service factories here.
   */
  public static VelrerexDeviceService deviceService$implementation_retrofit(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.deviceService$implementation_retrofit(retrofit));
  }
}
